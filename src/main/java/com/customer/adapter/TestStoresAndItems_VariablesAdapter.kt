/*
 * Writes the variables of the TestStoresAndItems operation as JSON: latitude and longitude as
 * numbers, then timezone as a string, all required.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.TestStoresAndItems

object TestStoresAndItems_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TestStoresAndItems,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("latitude")
    // DoubleAdapter writes a JSON number rather than a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("timezone")
    // timezone goes out as a plain string, exactly as held in the variables.
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
