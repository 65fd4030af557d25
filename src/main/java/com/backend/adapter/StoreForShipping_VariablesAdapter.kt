package com.backend.adapter

import com.backend.StoreForShipping
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object StoreForShipping_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreForShipping,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The key names the variable, so renaming it changes what the receiver reads.
    writer.name("addressId")
    Adapters.a.toJson(writer, customScalarAdapters, value.addressId)
  }
}
