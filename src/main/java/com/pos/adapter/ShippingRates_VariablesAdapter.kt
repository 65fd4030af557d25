package com.pos.adapter

import com.pos.ShippingRates
import s4.b_2
import s4.w_2
import w4.g_2

object ShippingRates_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ShippingRates,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // orderId is the only variable and is always written; there is no presence check.
    writer.name("orderId")
    b_2.a.toJson(writer, customScalarAdapters, value.orderId)
  }
}
