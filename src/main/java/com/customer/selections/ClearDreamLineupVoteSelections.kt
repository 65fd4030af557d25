package com.customer.selections

import R4.Argument
import R4.Field
import R4.Selection
import R4.Type
import R4.Variable

import com.customer.type.GraphQLID
import com.customer.type.Lineup
import com.customer.type.LineupMutations

public object ClearDreamLineupVoteSelections {
  /**
   * Lists are declared innermost first because object properties initialize in order; each is
   * named after the field whose children it holds.
   */
  private val __clearLineupLikeAndDislike: List<Selection> = listOf(Field.Builder("lineupId",
      Type.nonNull(GraphQLID.type)).build())

  private val __lineup: List<Selection> = listOf(Field.Builder("clearLineupLikeAndDislike",
      Type.nonNull(Lineup.type)).arguments(listOf(Argument.Builder("lineupId", Variable("lineupId")).build())
      ).selections(__clearLineupLikeAndDislike).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      Type.nonNull(LineupMutations.type)).selections(__lineup).build())
}
