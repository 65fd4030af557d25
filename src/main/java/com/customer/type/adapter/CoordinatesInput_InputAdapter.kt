/*
 * Writes a CoordinatesInput as JSON latitude and longitude numbers. It supports only writing,
 * because the type is an input.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.CoordinatesInput

object CoordinatesInput_InputAdapter : Adapter<CoordinatesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinatesInput {
    // Every call throws IllegalStateException, because an input object is never read from a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoordinatesInput,
  ) {
    // Only the fields are written. The surrounding object comes from the obj() wrapper that
    // callers put around this adapter.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
