package com.pos.adapter

import com.pos.CheckCaptureOrderStatus
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object CheckCaptureOrderStatus_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CheckCaptureOrderStatus,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // orderId is the sole variable and is written on every call.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
