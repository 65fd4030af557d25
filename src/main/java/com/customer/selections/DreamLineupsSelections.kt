package com.customer.selections

import R4.Argument
import R4.Field
import R4.InlineFragment
import R4.Selection
import R4.Type
import R4.Variable

import com.customer.fragment.selections.DreamLineupSelections
import com.customer.type.GraphQLString
import com.customer.type.Lineup
import com.customer.type.LineupConnection
import com.customer.type.LineupEdge
import com.customer.type.LineupQueries

public object DreamLineupsSelections {
  /**
   * __typename lets each node be matched to the Lineup fragment that applies
   * DreamLineupSelections.
   */
  private val __node: List<Selection> = listOf(Field.Builder("__typename",
      Type.nonNull(GraphQLString.type)).build(), InlineFragment.Builder("Lineup",
      listOf("Lineup")).selections(DreamLineupSelections.__root).build())

  private val __edges: List<Selection> = listOf(Field.Builder("node", Type.nonNull(Lineup.type)).selections(__node).build())

  /**
   * edges is a non-null list of non-null LineupEdge, so an empty result is an empty list, never
   * null.
   */
  private val __lineups: List<Selection> = listOf(Field.Builder("edges",
      Type.nonNull(Type.list(Type.nonNull(LineupEdge.type)))).selections(__edges).build())

  /**
   * Filters come only from the input variable.
   */
  private val __lineup: List<Selection> = listOf(Field.Builder("lineups",
      Type.nonNull(LineupConnection.type)).arguments(listOf(Argument.Builder("input",
      Variable("input")).build())).selections(__lineups).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      Type.nonNull(LineupQueries.type)).selections(__lineup).build())
}
