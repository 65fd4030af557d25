/*
 * Sends an upVote under menuItemVoting, passing the whole input variable as a single argument, and
 * reads back a required success flag and an optional error string.
 */
package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.MenuItemUserVoteResult
import com.customer.type.MenuItemVotingMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AddLeaderboardVoteSelections {
  /**
   * success is non-null, while error is nullable and may be absent even when success is false.
   */
  private val __upVote: List<CompiledSelection> = listOf(
    CompiledField.Builder("error", GraphQLString.type).build(),
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
  )

  private val __menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder("upVote", MenuItemUserVoteResult.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build()
        )).selections(__upVote).build()
  )

  /**
   * menuItemVoting is nullable at the root even though upVote beneath it is declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingMutations.type).selections(__menuItemVoting).build()
  )
}
