/*
 * Writes the ClosestStore variables as two numeric entries, latitude then longitude, into a JSON
 * object the caller has opened.
 */
package com.backend.adapter

import com.backend.ClosestStore
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ClosestStore_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ClosestStore,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("latitude")
    // Each coordinate goes through DoubleAdapter, so it is written as a JSON number, not a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
