package com.backend.adapter

import com.backend.Store
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object Store_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Store,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // storeId is the only variable, and each new one needs its own name and value pair.
    writer.name("storeId")
    Adapters.a.toJson(writer, customScalarAdapters, value.storeId)
  }
}
