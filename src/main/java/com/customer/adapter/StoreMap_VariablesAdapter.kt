/*
 * Writes the StoreMap query's variables as JSON name/value pairs: latitude and longitude as
 * doubles, and timezone as a string.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.StoreMap

public object StoreMap_VariablesAdapter {
  /**
   * Only names and values are written here, so the caller must already have opened the enclosing
   * JSON object.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: StoreMap,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
