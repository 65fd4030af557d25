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
 * Selection tree for public.digitalGiftCardInformation. GiftCardInformationSelections holds the
 * same tree field for field, so an edit here leaves that one unchanged.
 */
public object GiftCardCatalogSelections {
  /**
   * Declared first because object properties initialise top to bottom, and __categories reads this
   * list while it is being built.
   */
  private val __giftCards: List<Selection> = listOf(
    Field.FieldBuilder("digitalGiftCardId", nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("image", GraphQLString.type).build()
  )

  private val __categories: List<Selection> = listOf(
    Field.FieldBuilder("digitalGiftCardCategoryId", nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("featured", GraphQLBoolean.type).build(),
    Field.FieldBuilder("image", GraphQLString.type).build(),
    Field.FieldBuilder("giftCards", nonNull(list(nonNull(DigitalGiftCard.type)))).selections(__giftCards).build()
  )

  private val __digitalGiftCardInformation: List<Selection> = listOf(
    Field.FieldBuilder("categories", nonNull(list(nonNull(DigitalGiftCardCategory.type)))).selections(__categories).build()
  )

  private val __public: List<Selection> = listOf(
    Field.FieldBuilder("digitalGiftCardInformation", DigitalGiftCardInformation.type).selections(__digitalGiftCardInformation).build()
  )

  /**
   * Only __root is public. Every nested list above must already be assigned when this line runs.
   */
  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("public", PublicQueries.type).selections(__public).build()
  )
}
