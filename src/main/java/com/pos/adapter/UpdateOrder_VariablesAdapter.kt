/*
 * Writes UpdateOrder's only variable, the required input, into the caller's open JSON object as a
 * nested object that CaptureOrderUpsert_InputAdapter produces through obj().
 */
package com.pos.adapter

import com.pos.UpdateOrder
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateOrder_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateOrder,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    CaptureOrderUpsert_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
