package com.pos.adapter

import com.pos.FetchAbandonedOrder
import s4.b_2
import s4.w_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object FetchAbandonedOrder_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: FetchAbandonedOrder,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    // Only orderId is serialized, and it uses the caller's customScalarAdapters rather than w_2.f.
    writer.name("orderId")
    b_2.a.toJson(writer, customScalarAdapters, value.orderId)
  }
}
