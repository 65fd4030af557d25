package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsert
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter
import com.pos.type.adapter.OrderErrorCategory_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

public object FinalizeOrderWithValidationsUpsert_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: FinalizeOrderWithValidationsUpsert,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Both keys are written on every call, input first, whatever their values.
    writer.name("input")
    b_2.c(CaptureOrderUpsert_InputAdapter).toJson(writer, customScalarAdapters, value.input)
    writer.name("categories")
    b_2.a(OrderErrorCategory_ResponseAdapter).b(writer, customScalarAdapters,
        value.categories)
  }
}
