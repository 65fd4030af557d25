package com.pos.adapter

import com.pos.ShippoShippingRates
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ShippoShippingRates_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ShippoShippingRates,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // As in ShippingRates, orderId is the only variable and is written unconditionally.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
