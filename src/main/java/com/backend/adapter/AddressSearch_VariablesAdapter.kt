package com.backend.adapter

import com.backend.AddressSearch
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object AddressSearch_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AddressSearch,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Writes the single search key; the caller opens and closes the variables object.
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
