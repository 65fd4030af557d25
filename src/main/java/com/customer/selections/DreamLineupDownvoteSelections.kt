package com.customer.selections

import R4.Argument
import R4.Field
import R4.Selection
import R4.Type
import R4.Variable

import com.customer.type.GraphQLID
import com.customer.type.Lineup
import com.customer.type.LineupMutations

public object DreamLineupDownvoteSelections {
  private val __dislike: List<Selection> = listOf(Field.Builder("lineupId",
      Type.nonNull(GraphQLID.type)).build())

  /**
   * dislike is bound to the lineupId variable; only lineupId is read back, the same shape as the
   * like and clear mutations.
   */
  private val __lineup: List<Selection> = listOf(Field.Builder("dislike",
      Type.nonNull(Lineup.type)).arguments(listOf(Argument.Builder("lineupId", Variable("lineupId")).build())
      ).selections(__dislike).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      Type.nonNull(LineupMutations.type)).selections(__lineup).build())
}
