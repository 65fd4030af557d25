package com.backend.adapter

import com.backend.StoreProximity
import com.backend.type.adapter.StoreProximityInput_InputAdapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object StoreProximity_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreProximity,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The whole input object goes under one key, and StoreProximityInput_InputAdapter writes its
    // fields.
    writer.name("input")
    Adapters.c(StoreProximityInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
