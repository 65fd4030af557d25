/*
 * Describes, as nested Apollo compiled selections, the response shape of a public query that reads
 * the digital gift card catalog. The path goes public, then digitalGiftCardInformation, then its
 * categories, then each category's gift cards. Each private list holds the fields of one level and
 * is handed to the level above through selections(). Kotlin initializes object properties in
 * textual order, so the innermost list must be declared first or the parent would capture null.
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
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GiftCardCatalogSelections {
  /**
   * Only the id is non-null at this level, so a gift card may come back with a null name or image.
   */
  private val __giftCards: List<CompiledSelection> = listOf(
    CompiledField.Builder("digitalGiftCardId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("image", GraphQLString.type).build()
  )

  /**
   * giftCards is a non-null list of non-null entries, so an empty list fits the shape but a
   * missing list or a null entry does not.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("digitalGiftCardCategoryId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("featured", GraphQLBoolean.type).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("giftCards", DigitalGiftCard.type.notNull().list().notNull()).selections(__giftCards).build()
  )

  /**
   * categories has the same non-null list rule as giftCards one level down.
   */
  private val __digitalGiftCardInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder("categories", DigitalGiftCardCategory.type.notNull().list().notNull()).selections(__categories).build()
  )

  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("digitalGiftCardInformation", DigitalGiftCardInformation.type).selections(__digitalGiftCardInformation).build()
  )

  /**
   * The only public member and the starting point for reading the whole tree; every nested level
   * hangs off this single public field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
