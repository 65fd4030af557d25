package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLID
import com.customer.type.Lineup
import com.customer.type.LineupMutations

public object ClearDreamLineupVoteSelections {
  /**
   * Lists are declared innermost first because object properties initialize in order; each is
   * named after the field whose children it holds.
   */
  private val __clearLineupLikeAndDislike: List<CompiledSelection> = listOf(CompiledField.Builder("lineupId",
      GraphQLID.type.notNull()).build())

  private val __lineup: List<CompiledSelection> = listOf(CompiledField.Builder("clearLineupLikeAndDislike",
      Lineup.type.notNull()).arguments(listOf(CompiledArgument.Builder("lineupId", CompiledVariable("lineupId")).build())
      ).selections(__clearLineupLikeAndDislike).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("lineup",
      LineupMutations.type.notNull()).selections(__lineup).build())
}
