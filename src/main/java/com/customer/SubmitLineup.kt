package com.customer

import R4.J
import R4.P_2
import R4.k_2
import R4.t_2
import R4.v_2
import R4.w_2

import V4.g_2

import com.customer.adapter.SubmitLineup_ResponseAdapter
import com.customer.adapter.SubmitLineup_VariablesAdapter
import com.customer.selections.SubmitLineupSelections
import com.customer.type.Mutation
import com.customer.type.SubmitLineupInput
import com.customer.type.SubmitLineupStatus

data class SubmitLineup(
  val input: SubmitLineupInput,
) : J<SubmitLineup.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2,
      withBooleanDefaultValues: Boolean) {
    SubmitLineup_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(SubmitLineup_ResponseAdapter.Data)

  fun rootField(): k_2 = k_2.a_2("data", Mutation.type).d(SubmitLineupSelections.__root).c()

  companion object {
    const val OPERATION_ID: String =
        "e11bbf877565b2ee1455ae8800e2eb20fbd2817d44f4832ab8da688403e92644"

    const val OPERATION_NAME: String = "SubmitLineup"

    // ${'$'} yields a literal dollar sign; a bare $input would be read as a Kotlin string
    // template.
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitLineup(${'$'}input: SubmitLineupInput!) { lineup { submitLineup(input: ${'$'}input) { status } } }"
  }

  data class Data(
    val lineup: Lineup,
  ) : P_2.a_2

  data class Lineup(
    val submitLineup: SubmitLineup_2,
  )

  /**
   * Suffixed so it stays distinct from the enclosing SubmitLineup class.
   */
  data class SubmitLineup_2(
    val status: SubmitLineupStatus,
  ) {
    /**
     * Prints the schema field name rather than the class name, so logs read as the field in the
     * mutation.
     */
    override fun toString(): String = "SubmitLineup(status=$status)"
  }
}
