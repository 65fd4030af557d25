package com.pos.adapter

import com.pos.ShippingRates
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ShippingRates_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ShippingRates,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // orderId is the only variable and is always written; there is no presence check.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
