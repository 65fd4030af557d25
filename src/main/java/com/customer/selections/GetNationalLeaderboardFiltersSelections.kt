/*
 * Describes the response of a query that reads menuItemVoting.getNationalLeaderboardFilters. This
 * is a non-null list of filters, each with a non-null icon URL, identifier and name.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLString
import com.customer.type.LeaderBoardFilter
import com.customer.type.MenuItemVotingQueries
import com.customer.type.URL
import com.apollographql.apollo3.api.CompiledField as Field

public object GetNationalLeaderboardFiltersSelections {
  private val __getNationalLeaderboardFilters: List<Selection> = listOf(Field.Builder("icon",
      URL.type.notNull()).build(), CompiledField.Builder("identifier",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("name",
      GraphQLString.type.notNull()).build())

  /**
   * This is declared after the filter fields it wraps, since object properties initialize in
   * order.
   */
  private val __menuItemVoting: List<Selection> = listOf(Field.Builder("getNationalLeaderboardFilters",
      LeaderBoardFilter.type.notNull().list().notNull()).selections(__getNationalLeaderboardFilters).build())

  /**
   * menuItemVoting is nullable and is the only optional link in the path, so a null there leaves
   * the filter list absent.
   */
  public val __root: List<Selection> = listOf(Field.Builder("menuItemVoting",
      MenuItemVotingQueries.type).selections(__menuItemVoting).build())
}
