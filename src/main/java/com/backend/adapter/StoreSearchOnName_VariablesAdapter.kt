package com.backend.adapter

import com.backend.StoreSearchOnName
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object StoreSearchOnName_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreSearchOnName,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // query is the only key, and it is written on every call.
    writer.name("query")
    Adapters.a.toJson(writer, customScalarAdapters, value.query)
  }
}
