package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.DateTime
import com.customer.type.DessertType
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.LineupQueries
import com.customer.type.LineupSelectionItem
import com.customer.type.PublicCookieFlavor
import com.customer.type.ServingMethod

public object GetLineupSelectionListSelections {
  /**
   * Only cookieId is non-null here; name, dessertType and all image fields may be absent and need
   * null handling by readers.
   */
  private val __cookie: List<CompiledSelection> = listOf(CompiledField.Builder("cookieId",
      GraphQLID.type.notNull()).build(), CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("dessertType", DessertType.type).build(), CompiledField.Builder("aerialImage",
      GraphQLString.type).build(), CompiledField.Builder("newAerialImage", GraphQLString.type).build(),
      CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build())

  /**
   * Unlike the cookie's nullable dessertType, the item's dessertType is non-null; servingMethods
   * is a non-null list of non-null values, possibly empty.
   */
  private val __lineupSelectionList: List<CompiledSelection> = listOf(CompiledField.Builder("dessertType",
      DessertType.type.notNull()).build(), CompiledField.Builder("servingMethods",
      ServingMethod.type.notNull().list().notNull()).build(),
      CompiledField.Builder("cookie", PublicCookieFlavor.type.notNull()).selections(__cookie).build(),
      CompiledField.Builder("upvoteCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("downvoteCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("launchDate", DateTime.type.notNull()).build(), CompiledField.Builder("starRating",
      GraphQLFloat.type.notNull()).build())

  /**
   * This field takes no arguments; there is no paging here, unlike the edges-based lineups query.
   */
  private val __lineup: List<CompiledSelection> = listOf(CompiledField.Builder("lineupSelectionList",
      LineupSelectionItem.type.notNull().list().notNull()).selections(__lineupSelectionList).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("lineup",
      LineupQueries.type.notNull()).selections(__lineup).build())
}
