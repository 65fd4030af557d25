/*
 * Describes, as library field objects, which fields the DreamLineup fragment requests and the
 * GraphQL type of each. The three lists form a tree: __root holds the lineup's own fields, its
 * menuItems field points to __menuItems, and that list's stats field points to __stats. Only
 * __root is public, so the two nested lists are reached only through the selections(...) calls
 * that attach them.
 */
package com.customer.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.MenuItemStats
import com.customer.type.PublicCookieFlavor

/**
 * Field selections for the DreamLineup fragment. Nested lists are attached to their parent field
 * with selections(...). They are declared above __root because object properties initialise top to bottom,
 * and a later one would still be null when referenced.
 */
public object DreamLineupSelections {
  /**
   * The single field read from each menu item's stats object; averageRating is nullable.
   */
  private val __stats: List<CompiledSelection> = listOf(
      CompiledField.Builder("averageRating", GraphQLFloat.type).build()
      )

  /**
   * cookieId is the only non-null field in this list; every other menu item field may come back
   * null.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("newAerialImage", GraphQLString.type).build(),
      CompiledField.Builder("aerialImage", GraphQLString.type).build(),
      CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
      CompiledField.Builder("servingMethod", GraphQLString.type).build(),
      CompiledField.Builder("stats", MenuItemStats.type).selections(__stats).build(),
      CompiledField.Builder("doNotFlipImage", GraphQLBoolean.type).build(),
      CompiledField.Builder("backgroundColor", HexColorCode.type).build()
      )

  /**
   * menuItems is notNull().list().notNull(), so both the list and each element must be non-null.
   * didLike and didDislike are the only nullable fields at this level.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("lineupId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("lineupName", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("creatorName", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("creatorId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("likeCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("dislikeCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("didLike", GraphQLBoolean.type).build(),
      CompiledField.Builder("didDislike", GraphQLBoolean.type).build(),
      CompiledField.Builder("menuItems", PublicCookieFlavor.type.notNull().list().notNull()).selections(__menuItems).build()
      )
}
