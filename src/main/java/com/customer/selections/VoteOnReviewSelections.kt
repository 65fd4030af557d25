/*
 * Describes the review-vote mutation as nested Apollo compiled selections. The voteInput variable
 * goes to menuItems.voteOnReview, and five scalar fields of the resulting vote are read back. The
 * lists are built from the innermost outward, and __root is the only public entry point.
 */
package com.customer.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemMutations
import com.customer.type.MenuItemReviewVote
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object VoteOnReviewSelections {
  /**
   * All five fields are non-null, so a vote object that comes back must contain every one of them;
   * only the vote object itself may be null.
   */
  private val _voteOnReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "menuItemId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reviewId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vote",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The operation variable is named voteInput, but the server argument is named input, so callers
   * must supply voteInput.
   */
  private val _menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "voteOnReview",
      type = MenuItemReviewVote.type
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("voteInput")).build()
    )).selections(_voteOnReview).build()
  )

  private val _root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "menuItems",
      type = MenuItemMutations.type
    ).selections(_menuItems).build()
  )

  public val __root: List<CompiledSelection> = _root
}
