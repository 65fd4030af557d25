/*
 * Defines a GraphQL mutation that starts capture of one order, given by orderId, and reads back
 * its capture status and any errors. The Apollo runtime takes the text, name and id from this
 * object and writes orderId through the variables adapter. The response adapter then parses the
 * reply into the nested Data, Customer, KickoffCapture and Error classes.
 */
package com.pos

import com.pos.adapter.KickoffOrderCapture_ResponseAdapter
import com.pos.adapter.KickoffOrderCapture_VariablesAdapter
import com.pos.selections.KickoffOrderCaptureSelections
import com.pos.type.CaptureStatus
import com.pos.type.Mutation
import com.pos.type.OrderErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class KickoffOrderCapture(val orderId: String) : com.apollographql.apollo3.api.Mutation<KickoffOrderCapture.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The final argument passes along the adapter context's setting for default boolean values.
    KickoffOrderCapture_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = KickoffOrderCapture_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Mutation.type)
      .selections(KickoffOrderCaptureSelections.__root)
      .build()

  /**
   * Every level is nullable, so callers must check customer and kickoffCapture before reading
   * captureStatus or errors.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val kickoffCapture: KickoffCapture?
  )

  data class KickoffCapture(
    val captureStatus: CaptureStatus?,
    val errors: List<Error>?
  )

  data class Error(
    val type: OrderErrorType?,
    val humanMessage: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0e488c97631dcca387a86c07ec04d397ca5afdd136eaa9f864f609d85385e4d0"

    const val OPERATION_NAME: String = "KickoffOrderCapture"

    val OPERATION_DOCUMENT: String
      get() = "mutation KickoffOrderCapture(${'$'}orderId: ID!) { customer { kickoffCapture(orderId: ${'$'}orderId) { captureStatus errors { type humanMessage } } } }"
  }
}
