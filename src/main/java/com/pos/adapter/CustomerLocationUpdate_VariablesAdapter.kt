package com.pos.adapter

import com.pos.CustomerLocationUpdate
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object CustomerLocationUpdate_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CustomerLocationUpdate,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // orderId, latitude and longitude are all written unconditionally; each name call precedes its
    // value.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("latitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
