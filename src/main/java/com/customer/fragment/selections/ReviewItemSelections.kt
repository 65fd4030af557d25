/*
 * Describes the selection set of a single menu item review, including the caller's vote on it.
 * __root lists the review's own fields and attaches __myVote to the nullable myVote object;
 * ReviewItemVoteSelections and ReviewItemsSelections reuse __root as their review shape.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemReviewVote
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ReviewItemSelections {
  /**
   * Fields of the vote record: all five are non-null, and reviewId and menuItemId repeat
   * identifiers that the parent review also carries.
   */
  private val __myVote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "userId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "createdAt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "menuItemId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "reviewId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "vote",
      GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Review fields: reviewText is the only nullable scalar, and myVote is null when no vote object
   * is returned. ReviewItemVoteSelections and ReviewItemsSelections reference this list, so
   * editing it changes the review shape that those fragments read too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "menuItemId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "createdAt",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "customerName",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "myVote",
      MenuItemReviewVote.type
    ).selections(
      __myVote
    ).build(),
    CompiledField.Builder(
      "rating",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "reviewId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "reviewText",
      GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "userId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "votes",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "verifiedPurchase",
      GraphQLBoolean.type.notNull()
    ).build()
  )
}
