package com.pos.adapter

import com.pos.EphemeralKey
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object EphemeralKey_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: EphemeralKey,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Both apiVersion and stripeRegion are written on every call, apiVersion first.
    writer.name("apiVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.apiVersion)
    writer.name("stripeRegion")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
