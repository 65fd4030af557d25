/*
 * Defines the CheckCaptureOrderStatus GraphQL query for Apollo Kotlin, which fetches the capture
 * status of a single order. orderId is the only variable and is written out by serializeVariables.
 * The response is read by the generated adapter into Data and then Public, whose single field is
 * the status value.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CheckCaptureOrderStatus_ResponseAdapter
import com.pos.adapter.CheckCaptureOrderStatus_VariablesAdapter
import com.pos.selections.CheckCaptureOrderStatusSelections
import com.pos.type.CaptureStatus
import com.pos.type.Query

/**
 * orderId is a plain String because the document declares it as ID!, so it is always sent.
 */
data class CheckCaptureOrderStatus(
    val orderId: String
) : com.apollographql.apollo3.api.Query<CheckCaptureOrderStatus.Data> {
  public data class Data(
    public val `public`: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * orderCaptureStatus is null whenever the server returns null for that field.
   */
  public data class Public(
    public val orderCaptureStatus: CaptureStatus?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7c79b68d7e294bedd1760d367dbe389e93509c0ba1b4e1e401aebd608b52f55e"

    public const val OPERATION_NAME: String = "CheckCaptureOrderStatus"

    /**
     * The query selects a single field with no sub-selection, so no fragments are appended; ${'$'}
     * yields the literal dollar sign of the GraphQL variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CheckCaptureOrderStatus(${'$'}orderId: ID!) { public { orderCaptureStatus(orderId: ${'$'}orderId) } }"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(
    selections = CheckCaptureOrderStatusSelections.__root
  ).build()

  public override fun adapter(): Adapter<CheckCaptureOrderStatus.Data> =
      CheckCaptureOrderStatus_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The trailing flag, taken from the adapter context, controls whether boolean variables with
    // default values are serialized.
    CheckCaptureOrderStatus_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }
}
