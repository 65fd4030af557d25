package com.pos.selections

import com.pos.type.DigitalGiftCard
import com.pos.type.DigitalGiftCardCategory
import com.pos.type.DigitalGiftCardInformation
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.Selection

/**
 * Identical tree to GiftCardCatalogSelections. The two are kept separately, so a field added to
 * one does not reach the other.
 */
public object GiftCardInformationSelections {
  private val __giftCards: List<Selection> = listOf(
    Field.FieldBuilder("digitalGiftCardId", nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("image", GraphQLString.type).build()
  )

  /**
   * giftCards is a non-null list of non-null cards. A category therefore always carries a list,
   * possibly empty, and a null entry is not a valid response.
   */
  private val __categories: List<Selection> = listOf(
    Field.FieldBuilder("digitalGiftCardCategoryId", nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("featured", GraphQLBoolean.type).build(),
    Field.FieldBuilder("image", GraphQLString.type).build(),
    Field.FieldBuilder("giftCards", nonNull(list(nonNull(DigitalGiftCard.type)))).selections(__giftCards).build()
  )

  /**
   * Inner lists come before the outer ones because each initialiser reads the lists above it.
   */
  private val __digitalGiftCardInformation: List<Selection> = listOf(
    Field.FieldBuilder("categories", nonNull(list(nonNull(DigitalGiftCardCategory.type)))).selections(__categories).build()
  )

  private val __public: List<Selection> = listOf(
    Field.FieldBuilder("digitalGiftCardInformation", DigitalGiftCardInformation.type).selections(__digitalGiftCardInformation).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("public", PublicQueries.type).selections(__public).build()
  )
}
