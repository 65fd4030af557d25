/*
 * Writes a ShippingRates operation's only variable, orderId, as a string name/value pair into the
 * JSON object the caller has already opened on the writer.
 */
package com.pos.adapter

import com.pos.ShippingRates
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ShippingRates_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ShippingRates,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
