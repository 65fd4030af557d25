package com.pos.adapter

import com.pos.UpdateOrder
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object UpdateOrder_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: UpdateOrder,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The entire upsert input is written as one nested value under the key "input".
    b_2.c(CaptureOrderUpsert_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
