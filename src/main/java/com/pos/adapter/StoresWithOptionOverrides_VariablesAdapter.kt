/*
 * Writes the one required variable of StoresWithOptionOverrides, the timezone string, as a
 * name/value pair into the JSON object that the caller already has open on the writer.
 */
package com.pos.adapter

import com.pos.StoresWithOptionOverrides
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object StoresWithOptionOverrides_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoresWithOptionOverrides,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
