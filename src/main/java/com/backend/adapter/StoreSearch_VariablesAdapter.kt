/*
 * Writes StoreSearch variables into the writer: query on every call, coordinates only when the
 * caller set them, so an unset value is left out of the JSON entirely.
 */
package com.backend.adapter

import com.apollographql.apollo3.api.Optional
import com.backend.StoreSearch
import com.backend.type.adapter.CoordinatesInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object StoreSearch_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreSearch,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    // Coordinates are only written when a value is present
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      // nullable() lets Present(null) go out as an explicit JSON null, obj() wraps a non-null
      // value in an object, and present() unwraps the Optional before writing.
      CoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
    }
  }
}
