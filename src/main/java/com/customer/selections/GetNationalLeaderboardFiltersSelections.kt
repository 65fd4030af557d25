package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLString
import com.customer.type.LeaderBoardFilter
import com.customer.type.MenuItemVotingQueries
import com.customer.type.URL

public object GetNationalLeaderboardFiltersSelections {
  private val __getNationalLeaderboardFilters: List<CompiledSelection> = listOf(CompiledField.Builder("icon",
      URL.type.notNull()).build(), CompiledField.Builder("identifier",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("name",
      GraphQLString.type.notNull()).build())

  private val __menuItemVoting: List<CompiledSelection> = listOf(CompiledField.Builder("getNationalLeaderboardFilters",
      LeaderBoardFilter.type.notNull().list().notNull()).selections(__getNationalLeaderboardFilters).build())

  /**
   * menuItemVoting is nullable at the root, so the filter list can be absent even though it and
   * its fields are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("menuItemVoting",
      MenuItemVotingQueries.type).selections(__menuItemVoting).build())
}
