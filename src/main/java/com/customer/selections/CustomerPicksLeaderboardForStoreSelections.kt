/*
 * Reads a store's leaderboard through menuItemVoting, along with an explanation text and the
 * user's remaining votes for the month. The leaderboard's contents come from
 * CustomerPicksLeaderboardSelections.__root, which is applied when __typename is LeaderBoard. The
 * input variable is passed as the only argument to getStoreLeaderBoard.
 */
package com.customer.selections

import com.customer.fragment.selections.CustomerPicksLeaderboardSelections
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.LeaderBoard
import com.customer.type.MenuItemVotingQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object CustomerPicksLeaderboardForStoreSelections {
  private val __getStoreLeaderBoard: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeaderBoard", listOf("LeaderBoard"))
      .selections(CustomerPicksLeaderboardSelections.__root)
      .build()
  )

  /**
   * leaderBoardExplanation and getUserRemainingVotesForMonth take no arguments and are nullable,
   * so either one may be null while the leaderboard is still present.
   */
  private val __menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder("getStoreLeaderBoard", LeaderBoard.type)
      .arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()))
      .selections(__getStoreLeaderBoard)
      .build(),
    CompiledField.Builder("leaderBoardExplanation", GraphQLString.type).build(),
    CompiledField.Builder("getUserRemainingVotesForMonth", GraphQLInt.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingQueries.type)
      .selections(__menuItemVoting)
      .build()
  )
}
