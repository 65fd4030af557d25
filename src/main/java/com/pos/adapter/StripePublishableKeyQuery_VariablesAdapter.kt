package com.pos.adapter

import com.pos.StripePublishableKeyQuery
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object StripePublishableKeyQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: StripePublishableKeyQuery,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // stripeRegion is the only variable and is always written.
    writer.name("stripeRegion")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
