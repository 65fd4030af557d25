/*
 * Writes the two required variables of an OrderUpsertWithPaymentIntent request, input and then
 * paymentIntentInput. Each one is a nested JSON object built by its own input adapter.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.OrderUpsertWithPaymentIntent
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter
import com.pos.type.adapter.OrderPaymentIntentInput_InputAdapter

public object OrderUpsertWithPaymentIntent_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: OrderUpsertWithPaymentIntent,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // input uses the same CaptureOrderUpsert adapter as the OrderUpsert request, so both requests
    // send this object in the same shape.
    writer.name("input")
    CaptureOrderUpsert_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("paymentIntentInput")
    OrderPaymentIntentInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.paymentIntentInput)
  }
}
