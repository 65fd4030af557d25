/*
 * Describes the down-vote mutation response as Apollo compiled selections. The path runs
 * menuItemVoting, then downVote called with the operation's input variable, then its success flag
 * and optional error text.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.MenuItemUserVoteResult
import com.customer.type.MenuItemVotingMutations

public object RequestsDownVoteSelections {
  /**
   * success is non-null while error is nullable.
   */
  private val __downVote: List<CompiledSelection> = listOf(
    CompiledField.Builder("error", GraphQLString.type).build(),
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * downVote's single argument named input takes its value from the operation variable of the same
   * name when the request is built.
   */
  private val __menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder("downVote", MenuItemUserVoteResult.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")
        ).build()
        )).selections(__downVote).build()
  )

  /**
   * menuItemVoting has no notNull here, so the whole result subtree may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingMutations.type).selections(__menuItemVoting).build()
  )
}
