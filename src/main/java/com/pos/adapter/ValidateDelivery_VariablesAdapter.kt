package com.pos.adapter

import com.pos.ValidateDelivery
import com.pos.type.adapter.ValidateDeliveryInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.obj

object ValidateDelivery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ValidateDelivery,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The delivery input is written as one nested value under the single key "input".
    ValidateDeliveryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
