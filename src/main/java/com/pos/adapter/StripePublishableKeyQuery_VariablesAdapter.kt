/*
 * Writes StripePublishableKeyQuery's sole variable, stripeRegion, as a required string name/value
 * pair into the JSON object the caller has opened on the writer.
 */
package com.pos.adapter

import com.pos.StripePublishableKeyQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object StripePublishableKeyQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StripePublishableKeyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("stripeRegion")
    StringAdapter.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
