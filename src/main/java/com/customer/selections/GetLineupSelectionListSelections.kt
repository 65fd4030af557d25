/*
 * Describes the response of a query that reads lineup.lineupSelectionList, a non-null list of
 * items. Each item gives a dessert type, serving methods, vote counts, a launch date, a star
 * rating and a nested cookie. Every field is listed inline rather than through a fragment, so
 * changing what is fetched means editing these lists directly.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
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
import com.apollographql.apollo3.api.CompiledField as Field

public object GetLineupSelectionListSelections {
  /**
   * Only cookieId is non-null here. The name, the dessertType and the image and logo strings may
   * each come back null.
   */
  private val __cookie: List<Selection> = listOf(Field.Builder("cookieId",
      GraphQLID.type.notNull()).build(), CompiledField.Builder("name", GraphQLString.type).build(),
      Field.Builder("dessertType", DessertType.type).build(), Field.Builder("aerialImage",
      GraphQLString.type).build(), Field.Builder("newAerialImage", GraphQLString.type).build(),
      Field.Builder("featuredPartnerLogo", GraphQLString.type).build())

  /**
   * Both vote counts, launchDate and starRating are non-null, so every parsed item carries values
   * for them. servingMethods is a non-null list of non-null values.
   */
  private val __lineupSelectionList: List<Selection> = listOf(Field.Builder("dessertType",
      DessertType.type.notNull()).build(), CompiledField.Builder("servingMethods",
      ServingMethod.type.notNull().list().notNull()).build(),
      CompiledField.Builder("cookie", PublicCookieFlavor.type.notNull()).selections(__cookie).build(),
      CompiledField.Builder("upvoteCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("downvoteCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("launchDate", DateTime.type.notNull()).build(), CompiledField.Builder("starRating",
      GraphQLFloat.type.notNull()).build())

  /**
   * lineupSelectionList is a non-null list of non-null items, each read with
   * __lineupSelectionList.
   */
  private val __lineup: List<Selection> = listOf(Field.Builder("lineupSelectionList",
      LineupSelectionItem.type.notNull().list().notNull()).selections(__lineupSelectionList).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      LineupQueries.type.notNull()).selections(__lineup).build())
}
