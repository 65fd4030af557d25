/*
 * Writes the operation's three variables as named JSON fields, each through its own type adapter,
 * in the fixed order input, paymentIntentInput, categories.
 */
package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsertWithIntent
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter
import com.pos.type.adapter.OrderErrorCategory_ResponseAdapter
import com.pos.type.adapter.OrderPaymentIntentInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object FinalizeOrderWithValidationsUpsertWithIntent_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter,
      value: FinalizeOrderWithValidationsUpsertWithIntent,
      customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    writer.name("input")
    // There is no nullable wrapper here, so input is always written as a JSON object.
    CaptureOrderUpsert_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("paymentIntentInput")
    OrderPaymentIntentInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.paymentIntentInput)
    writer.name("categories")
    // categories is written as a JSON array, with one element for each list entry in list order.
    OrderErrorCategory_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.categories)
  }
}
