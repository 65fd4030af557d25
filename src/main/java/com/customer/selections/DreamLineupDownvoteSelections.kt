/*
 * Describes the response of a mutation that records a dislike on a lineup via lineup.dislike. It
 * passes the lineupId variable and reads back only the lineup's non-null id.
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

public object DreamLineupDownvoteSelections {
  private val __dislike: List<Selection> = listOf(Field.Builder("lineupId",
      GraphQLID.type.notNull()).build())

  /**
   * This field is marked non-null, so the parsed response expects a lineup object here, and that
   * object is read with the __dislike list declared above.
   */
  private val __lineup: List<Selection> = listOf(Field.Builder("dislike",
      Lineup.type.notNull()).arguments(listOf(CompiledArgument.Builder("lineupId", CompiledVariable("lineupId")).build())
      ).selections(__dislike).build())

  public val __root: List<Selection> = listOf(Field.Builder("lineup",
      LineupMutations.type.notNull()).selections(__lineup).build())
}
