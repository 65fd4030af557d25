/*
 * Describes, as a tree of compiled selections, the response of a mutation that calls
 * lineup.clearLineupLikeAndDislike with the lineupId variable and reads back only the lineup's id.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLID
import com.customer.type.Lineup
import com.customer.type.LineupMutations

public object ClearDreamLineupVoteSelections {
  private val __clearLineupLikeAndDislike: List<Selection> = listOf(Field.Builder("lineupId",
      GraphQLID.type.notNull()).build())

  /**
   * This is declared after its child list because object properties initialize from top to bottom,
   * so moving it above __clearLineupLikeAndDislike would pass an uninitialized list.
   */
  private val __lineup: List<Selection> = listOf(Field.Builder("clearLineupLikeAndDislike",
      Lineup.type.notNull()).arguments(listOf(CompiledArgument.Builder("lineupId", CompiledVariable("lineupId")).build())
      ).selections(__clearLineupLikeAndDislike).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      LineupMutations.type.notNull()).selections(__lineup).build())
}
