/*
 * Writes the single required input variable of an OrderCapture request as a nested JSON object.
 * Its fields are filled in by the CaptureOrderInput input adapter.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.OrderCapture
import com.pos.type.adapter.CaptureOrderInput_InputAdapter

public object OrderCapture_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: OrderCapture,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // obj() puts the fields written by the inner adapter inside a nested object under "input".
    writer.name("input")
    CaptureOrderInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
