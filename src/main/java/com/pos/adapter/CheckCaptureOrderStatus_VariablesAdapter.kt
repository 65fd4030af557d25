package com.pos.adapter

import com.pos.CheckCaptureOrderStatus
import s4.b_2
import s4.w_2
import w4.g_2

object CheckCaptureOrderStatus_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CheckCaptureOrderStatus,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // orderId is the sole variable and is written on every call.
    writer.name("orderId")
    b_2.a.toJson(writer, customScalarAdapters, value.orderId)
  }
}
