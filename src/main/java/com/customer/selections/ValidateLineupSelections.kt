/*
 * Describes the validate-lineup mutation response as Apollo compiled selections. The path runs
 * lineup, then validateLineup called with the input variable, which returns a required status and
 * an optional lineup whose fields come from DreamLineupSelections.__root. The deeper list is named
 * __lineup1 because __lineup already holds the children of the top-level lineup field.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.fragment.selections.DreamLineupSelections
import com.customer.type.GraphQLString
import com.customer.type.Lineup
import com.customer.type.LineupMutations
import com.customer.type.SubmitLineupResponse
import com.customer.type.SubmitLineupStatus

public object ValidateLineupSelections {
  /**
   * The Lineup fragment supplies the shared DreamLineupSelections fields. __typename lets the
   * runtime confirm the object is a Lineup before applying them.
   */
  private val __lineup1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Lineup", listOf("Lineup")).selections(DreamLineupSelections.__root).build()
  )

  /**
   * This is the same SubmitLineupResponse type as in the submit mutation, but here lineup is also
   * read. Because lineup is nullable, only status is guaranteed.
   */
  private val __validateLineup: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", SubmitLineupStatus.type.notNull()).build(),
    CompiledField.Builder("lineup", Lineup.type).selections(__lineup1).build()
  )

  /**
   * validateLineup's input argument is bound from the operation variable named input.
   */
  private val __lineup: List<CompiledSelection> = listOf(
    CompiledField.Builder("validateLineup", SubmitLineupResponse.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")
        ).build()
        )).selections(__validateLineup).build()
  )

  /**
   * __root is where the runtime starts walking this tree, at the required lineup mutation field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("lineup", LineupMutations.type.notNull()).selections(__lineup).build()
  )
}
