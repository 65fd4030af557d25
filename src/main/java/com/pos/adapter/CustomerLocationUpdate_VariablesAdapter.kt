/*
 * Writes orderId, latitude and longitude of a CustomerLocationUpdate operation into a JSON object
 * that the caller has opened. All three go through StringAdapter, so the coordinates are sent as
 * JSON strings, not numbers.
 */
package com.pos.adapter

import com.pos.CustomerLocationUpdate
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerLocationUpdate_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CustomerLocationUpdate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("latitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
