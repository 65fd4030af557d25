/*
 * Models a GraphQL mutation that cancels an order through the customer field. It pairs the
 * operation text and id with generated adapters that write the input variable and read the reply.
 * A client sends document() or id(), calls serializeVariables to emit input, and then parses the
 * JSON reply into Data through adapter().
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CancelOrder_ResponseAdapter
import com.pos.adapter.CancelOrder_VariablesAdapter
import com.pos.selections.CancelOrderSelections
import com.pos.type.CancelOrderInput
import com.pos.type.Mutation

data class CancelOrder(
  val input: CancelOrderInput
) : com.apollographql.apollo3.api.Mutation<CancelOrder.Data> {
  /**
   * Every level is nullable, so a caller reaches the outcome as
   * data.customer?.cancelOrder?.wasCancelled and must handle null at each step.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val cancelOrder: CancelOrderResult?
  )

  data class CancelOrderResult(
    val notCancelledReason: String?,
    val wasCancelled: Boolean
  ) {
    // Printed under the name of the response field it holds.
    override fun toString(): String =
        "CancelOrder(notCancelledReason=$notCancelledReason, wasCancelled=$wasCancelled)"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CancelOrderSelections.__root).build()

  override fun adapter(): Adapter<Data> =
      CancelOrder_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Passes the adapter context's default-Boolean flag through, so how variables are written
    // depends on the scalar adapter settings and not on this class.
    CancelOrder_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  companion object {
    const val OPERATION_ID: String = "91ad65f4f0b908eafe34c8ed0ecc9094a52e92250bffda8a95e292e2587adf74"

    const val OPERATION_NAME: String = "CancelOrder"

    /**
     * A getter rebuilds the string on each read; the backslash keeps $input as literal GraphQL
     * variable syntax instead of Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CancelOrder(\$input: CancelOrderInput!) { customer { cancelOrder(input: \$input) { notCancelledReason wasCancelled } } }"
  }
}
