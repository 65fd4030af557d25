package com.pos.adapter

import com.pos.CustomerInformationFull
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

public object CustomerInformationFull_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: CustomerInformationFull,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Written on every call with no Optional check, so "stripeRegion" is always sent.
    writer.name("stripeRegion")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
