package com.pos.adapter

import com.pos.CancelOrder
import com.pos.type.adapter.CancelOrderInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.obj

object CancelOrder_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CancelOrder,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The input key is always written, with no Optional check guarding it.
    writer.name("input")
    CancelOrderInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
