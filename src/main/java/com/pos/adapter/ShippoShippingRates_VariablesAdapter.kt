package com.pos.adapter

import com.pos.ShippoShippingRates
import s4.b_2
import s4.w_2
import w4.g_2

object ShippoShippingRates_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ShippoShippingRates,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // As in ShippingRates, orderId is the only variable and is written unconditionally.
    writer.name("orderId")
    b_2.a.toJson(writer, customScalarAdapters, value.orderId)
  }
}
