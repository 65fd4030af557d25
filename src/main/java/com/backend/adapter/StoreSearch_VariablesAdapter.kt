package com.backend.adapter

import com.apollographql.apollo3.api.Optional
import com.backend.StoreSearch
import com.backend.type.adapter.CoordinatesInput_InputAdapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object StoreSearch_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreSearch,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // query is always written, even when coordinates are absent.
    writer.name("query")
    Adapters.a.toJson(writer, customScalarAdapters, value.query)
    // Coordinates are only written when a value is present
    if (value.coordinates is Optional.Present) {
      // An absent value leaves the key out entirely instead of writing null, so a name is never
      // written without a value.
      writer.name("coordinates")
      Adapters.d(Adapters.b(Adapters.c(CoordinatesInput_InputAdapter))).b(writer, customScalarAdapters, value.coordinates)
    }
  }
}
