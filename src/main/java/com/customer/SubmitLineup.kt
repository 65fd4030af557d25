/*
 * Declares a GraphQL mutation that sends a lineup submission input and reads back its status. The
 * operation exposes its id, text and name constants. It hands variable writing and response
 * parsing to adapters, and gives a selection tree rooted at the Mutation type. The nested Data,
 * Lineup and SubmitLineup_2 classes mirror the response path lineup.submitLineup.status.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.adapter.SubmitLineup_ResponseAdapter
import com.customer.adapter.SubmitLineup_VariablesAdapter
import com.customer.selections.SubmitLineupSelections
import com.customer.type.Mutation
import com.customer.type.SubmitLineupInput
import com.customer.type.SubmitLineupStatus

data class SubmitLineup(
  val input: SubmitLineupInput,
) : com.apollographql.apollo3.api.Mutation<SubmitLineup.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this operation and the client's setting for writing default boolean values to the
    // variables adapter.
    SubmitLineup_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = SubmitLineup_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(SubmitLineupSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "e11bbf877565b2ee1455ae8800e2eb20fbd2817d44f4832ab8da688403e92644"

    const val OPERATION_NAME: String = "SubmitLineup"

    // ${'$'} yields a literal dollar sign, so the text declares and uses $input as a GraphQL
    // variable.
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitLineup(${'$'}input: SubmitLineupInput!) { lineup { submitLineup(input: ${'$'}input) { status } } }"
  }

  data class Data(
    val lineup: Lineup,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Lineup(
    val submitLineup: SubmitLineup_2,
  )

  data class SubmitLineup_2(
    val status: SubmitLineupStatus,
  ) {
    /**
     * Prints the field name SubmitLineup rather than the Kotlin class name SubmitLineup_2.
     */
    override fun toString(): String = "SubmitLineup(status=$status)"
  }
}
