/*
 * Mirrors the downvote shape for likes: a mutation that calls lineup.like with the lineupId
 * variable and reads back the lineup's id.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.notNull

import com.customer.type.GraphQLID
import com.customer.type.Lineup
import com.customer.type.LineupMutations

public object DreamLineupUpvoteSelections {
  private val __like: List<CompiledSelection> = listOf(CompiledField.Builder("lineupId", GraphQLID.type.notNull()).build())

  /**
   * The like field takes lineupId from the operation variable and reuses __like. __like must be
   * initialized first because object properties run in declaration order.
   */
  private val __lineup: List<CompiledSelection> = listOf(CompiledField.Builder("like", Lineup.type.notNull()).arguments(listOf(CompiledArgument.Builder("lineupId",
      Variable("lineupId")).build())).selections(__like).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("lineup", LineupMutations.type.notNull()).selections(__lineup).build())
}
