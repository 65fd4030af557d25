/*
 * Selects the result of menuItemVoting.removeVote, called with the input variable, and reads back
 * an error string and a success flag. __root nests __menuItemVoting, which nests __removeVote.
 */
package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.MenuItemUserVoteResult
import com.customer.type.MenuItemVotingMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

object RemoveLeaderboardVoteSelections {
  /**
   * success is marked non-null, while error may be absent.
   */
  private val __removeVote: List<CompiledSelection> = listOf(
    FieldBuilder(name="error", type=GraphQLString.type).build(),
    CompiledField.Builder(name="success", type=GraphQLBoolean.type.notNull()).build()
  )

  /**
   * removeVote is marked non-null, unlike the nullable menuItemVoting above it. The whole input
   * variable is passed through as one argument.
   */
  private val __menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="removeVote", type=MenuItemUserVoteResult.type.notNull()).arguments(listOf(
      ArgumentBuilder(name="input", value=VariableRef("input")).build()
    )).selections(__removeVote).build()
  )

  val __root: List<CompiledSelection> = listOf(
    FieldBuilder(name="menuItemVoting", type=MenuItemVotingMutations.type).selections(__menuItemVoting).build()
  )
}
