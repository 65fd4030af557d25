package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLID
import com.customer.type.Lineup
import com.customer.type.LineupMutations

public object DreamLineupDownvoteSelections {
  private val __dislike: List<CompiledSelection> = listOf(CompiledField.Builder("lineupId",
      GraphQLID.type.notNull()).build())

  /**
   * dislike is bound to the lineupId variable; only lineupId is read back, the same shape as the
   * like and clear mutations.
   */
  private val __lineup: List<CompiledSelection> = listOf(CompiledField.Builder("dislike",
      Lineup.type.notNull()).arguments(listOf(CompiledArgument.Builder("lineupId", CompiledVariable("lineupId")).build())
      ).selections(__dislike).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("lineup",
      LineupMutations.type.notNull()).selections(__lineup).build())
}
