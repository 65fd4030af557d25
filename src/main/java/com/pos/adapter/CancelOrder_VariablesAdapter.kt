package com.pos.adapter

import com.pos.CancelOrder
import com.pos.type.adapter.CancelOrderInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object CancelOrder_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CancelOrder,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The input key is always written, with no Optional check guarding it.
    writer.name("input")
    b_2.c(CancelOrderInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
