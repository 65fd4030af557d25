/*
 * Describes the response of a query that pages through lineups. lineup.lineups takes an input
 * variable and returns a connection whose edges each hold a lineup node. Node fields come from the
 * shared DreamLineupSelections fragment. The nested lists are declared from the innermost node
 * outward, so every reference is already initialized.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.DreamLineupSelections
import com.customer.type.GraphQLString
import com.customer.type.Lineup
import com.customer.type.LineupConnection
import com.customer.type.LineupEdge
import com.customer.type.LineupQueries
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection

public object DreamLineupsSelections {
  /**
   * __typename is selected with the Lineup fragment so each node's type can be checked against the
   * fragment's condition.
   */
  private val __node: List<Selection> = listOf(Field.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Lineup",
      listOf("Lineup")).selections(DreamLineupSelections.__root).build())

  private val __edges: List<CompiledSelection> = listOf(CompiledField.Builder("node", Lineup.type.notNull()).selections(__node).build())

  /**
   * edges is a non-null list of non-null items, so a connection with no lineups arrives as an
   * empty list, never as null.
   */
  private val __lineups: List<Selection> = listOf(Field.Builder("edges",
      LineupEdge.type.notNull().list().notNull()).selections(__edges).build())

  private val __lineup: List<Selection> = listOf(Field.Builder("lineups",
      LineupConnection.type.notNull()).arguments(listOf(CompiledArgument.Builder("input",
      Variable("input")).build())).selections(__lineups).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      LineupQueries.type.notNull()).selections(__lineup).build())
}
