package com.pos.adapter

import com.pos.CancelSubscription
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object CancelSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CancelSubscription,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // subscriptionId is the only variable and is written on every call.
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
  }
}
