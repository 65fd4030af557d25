/*
 * Writes the one required input variable of a CancelOrder operation as a nested JSON object,
 * through CancelOrderInput_InputAdapter, into an object that the caller has opened.
 */
package com.pos.adapter

import com.pos.CancelOrder
import com.pos.type.adapter.CancelOrderInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CancelOrder_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CancelOrder,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    CancelOrderInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
