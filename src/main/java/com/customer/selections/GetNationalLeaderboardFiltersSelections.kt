package com.customer.selections

import R4.Field
import R4.Selection
import R4.Type

import com.customer.type.GraphQLString
import com.customer.type.LeaderBoardFilter
import com.customer.type.MenuItemVotingQueries
import com.customer.type.URL

public object GetNationalLeaderboardFiltersSelections {
  private val __getNationalLeaderboardFilters: List<Selection> = listOf(Field.Builder("icon",
      Type.nonNull(URL.type)).build(), Field.Builder("identifier",
      Type.nonNull(GraphQLString.type)).build(), Field.Builder("name",
      Type.nonNull(GraphQLString.type)).build())

  private val __menuItemVoting: List<Selection> = listOf(Field.Builder("getNationalLeaderboardFilters",
      Type.nonNull(Type.list(Type.nonNull(LeaderBoardFilter.type)))).selections(__getNationalLeaderboardFilters).build())

  /**
   * menuItemVoting is nullable at the root, so the filter list can be absent even though it and
   * its fields are non-null.
   */
  public val __root: List<Selection> = listOf(Field.Builder("menuItemVoting",
      MenuItemVotingQueries.type).selections(__menuItemVoting).build())
}
