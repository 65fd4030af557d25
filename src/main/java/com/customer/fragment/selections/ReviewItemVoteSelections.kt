/*
 * Describes the selection set of a vote cast on a menu item review, with the review itself nested.
 * The review part reuses ReviewItemSelections.__root, so a vote's review carries the same fields
 * as a standalone review, including its own nested myVote.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

public object ReviewItemVoteSelections {
  /**
   * Applies the review fields only when __typename is MenuItemReview; reading
   * ReviewItemSelections.__root here makes that object initialise first.
   */
  private val __review: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "MenuItemReview",
      listOf("MenuItemReview")
    ).selections(
      ReviewItemSelections.__root
    ).build()
  )

  /**
   * Vote fields: review is the only nullable one, so a vote can arrive without its review while
   * menuItemType, the ids and the Int vote are always present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "createdAt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "menuItemId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "menuItemType",
      MenuItemType.type.notNull()
    ).build(),
    CompiledField.Builder(
      "review",
      MenuItemReview.type
    ).selections(
      __review
    ).build(),
    CompiledField.Builder(
      "reviewId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "userId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "vote",
      GraphQLInt.type.notNull()
    ).build()
  )
}
