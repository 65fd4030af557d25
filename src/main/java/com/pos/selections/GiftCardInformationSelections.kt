/*
 * Holds the same gift card selection tree as GiftCardCatalogSelections, level for level: public,
 * digitalGiftCardInformation, categories, then gift cards. Each list is built from the list
 * declared above it, so the order of declarations matters when this object initializes. Only
 * __root is public.
 */
package com.pos.selections

import com.pos.type.DigitalGiftCard
import com.pos.type.DigitalGiftCardCategory
import com.pos.type.DigitalGiftCardInformation
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GiftCardInformationSelections {
  /**
   * Gift card ids are non-null, while name and image may be null.
   */
  private val __giftCards: List<Selection> = listOf(
    CompiledField.Builder("digitalGiftCardId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("image", GraphQLString.type).build()
  )

  /**
   * Within a category only its id is non-null, and featured may be null rather than false.
   */
  private val __categories: List<Selection> = listOf(
    CompiledField.Builder("digitalGiftCardCategoryId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("featured", GraphQLBoolean.type).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("giftCards", DigitalGiftCard.type.notNull().list().notNull()).selections(__giftCards).build()
  )

  /**
   * An empty categories list is valid, but a null list or a null category breaks the shape.
   */
  private val __digitalGiftCardInformation: List<Selection> = listOf(
    CompiledField.Builder("categories", DigitalGiftCardCategory.type.notNull().list().notNull()).selections(__categories).build()
  )

  private val __public: List<Selection> = listOf(
    CompiledField.Builder("digitalGiftCardInformation", DigitalGiftCardInformation.type).selections(__digitalGiftCardInformation).build()
  )

  /**
   * Start reading the tree here.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
