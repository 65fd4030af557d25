package com.customer.selections

import R4.Argument
import R4.Field
import R4.Selection
import R4.Type
import R4.Variable

import com.customer.type.GraphQLID
import com.customer.type.Lineup
import com.customer.type.LineupMutations

public object DreamLineupUpvoteSelections {
  private val __like: List<Selection> = listOf(Field.Builder("lineupId", Type.nonNull(GraphQLID.type)).build())

  /**
   * like binds the lineupId variable; every level is non-null, and only the lineupId of the
   * returned Lineup is selected.
   */
  private val __lineup: List<Selection> = listOf(Field.Builder("like", Type.nonNull(Lineup.type)).arguments(listOf(Argument.Builder("lineupId",
      Variable("lineupId")).build())).selections(__like).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup", Type.nonNull(LineupMutations.type)).selections(__lineup).build())
}
