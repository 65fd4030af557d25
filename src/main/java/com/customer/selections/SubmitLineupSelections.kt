/*
 * Describes the submit-lineup mutation response as Apollo compiled selections. The path runs
 * lineup, then submitLineup called with the operation's input variable, which returns only a
 * required status.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.customer.type.LineupMutations
import com.customer.type.SubmitLineupResponse
import com.customer.type.SubmitLineupStatus

public object SubmitLineupSelections {
  /**
   * status is the only field read from SubmitLineupResponse here. The validate-lineup mutation
   * reads a lineup from the same type.
   */
  private val __submitLineup: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", SubmitLineupStatus.type.notNull()).build()
  )

  /**
   * The input argument is bound from the operation variable of the same name when the request is
   * sent.
   */
  private val __lineup: List<CompiledSelection> = listOf(
    CompiledField.Builder("submitLineup", SubmitLineupResponse.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")
        ).build()
        )).selections(__submitLineup).build()
  )

  /**
   * __root is where the runtime starts, and lineup is a required mutation field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("lineup", LineupMutations.type.notNull()).selections(__lineup).build()
  )
}
