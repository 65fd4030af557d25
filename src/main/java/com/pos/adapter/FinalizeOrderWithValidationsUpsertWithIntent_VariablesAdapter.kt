package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsertWithIntent
import com.pos.type.adapter.CaptureOrderUpsert_InputAdapter
import com.pos.type.adapter.OrderErrorCategory_ResponseAdapter
import com.pos.type.adapter.OrderPaymentIntentInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

internal object FinalizeOrderWithValidationsUpsertWithIntent_VariablesAdapter {
  public fun serializeVariables(writer: g_2,
      value: FinalizeOrderWithValidationsUpsertWithIntent,
      customScalarAdapters: w_2,
      withBooleanDefaultValues: Boolean) {
    // Keys are written in the fixed order input, paymentIntentInput, categories. Each one gets the
    // same customScalarAdapters.
    writer.name("input")
    b_2.c(CaptureOrderUpsert_InputAdapter).toJson(writer, customScalarAdapters, value.input)
    writer.name("paymentIntentInput")
    b_2.c(OrderPaymentIntentInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.paymentIntentInput)
    writer.name("categories")
    b_2.a(OrderErrorCategory_ResponseAdapter).b(writer, customScalarAdapters,
        value.categories)
  }
}
