/*
 * Writes the input variable of an OrderUpsert request on every call, as a nested JSON object whose
 * fields are written by the CaptureOrderUpsert input adapter.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.OrderUpsert
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter

public object OrderUpsert_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: OrderUpsert,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    CaptureOrderUpsert_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
