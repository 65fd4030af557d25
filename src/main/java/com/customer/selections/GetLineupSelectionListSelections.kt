package com.customer.selections

import R4.Field
import R4.Selection
import R4.Type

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
  private val __cookie: List<Selection> = listOf(Field.Builder("cookieId",
      Type.nonNull(GraphQLID.type)).build(), Field.Builder("name", GraphQLString.type).build(),
      Field.Builder("dessertType", DessertType.type).build(), Field.Builder("aerialImage",
      GraphQLString.type).build(), Field.Builder("newAerialImage", GraphQLString.type).build(),
      Field.Builder("featuredPartnerLogo", GraphQLString.type).build())

  /**
   * Unlike the cookie's nullable dessertType, the item's dessertType is non-null; servingMethods
   * is a non-null list of non-null values, possibly empty.
   */
  private val __lineupSelectionList: List<Selection> = listOf(Field.Builder("dessertType",
      Type.nonNull(DessertType.type)).build(), Field.Builder("servingMethods",
      Type.nonNull(Type.list(Type.nonNull(ServingMethod.type)))).build(),
      Field.Builder("cookie", Type.nonNull(PublicCookieFlavor.type)).selections(__cookie).build(),
      Field.Builder("upvoteCount", Type.nonNull(GraphQLInt.type)).build(),
      Field.Builder("downvoteCount", Type.nonNull(GraphQLInt.type)).build(),
      Field.Builder("launchDate", Type.nonNull(DateTime.type)).build(), Field.Builder("starRating",
      Type.nonNull(GraphQLFloat.type)).build())

  /**
   * This field takes no arguments; there is no paging here, unlike the edges-based lineups query.
   */
  private val __lineup: List<Selection> = listOf(Field.Builder("lineupSelectionList",
      Type.nonNull(Type.list(Type.nonNull(LineupSelectionItem.type)))).selections(__lineupSelectionList).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      Type.nonNull(LineupQueries.type)).selections(__lineup).build())
}
