/*
 * Writes the variables of the Tour operation as JSON: one tourId string field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.Tour

object Tour_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Tour,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes only the name/value pair. The caller keeps the JSON object open.
    writer.name("tourId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tourId)
  }
}
