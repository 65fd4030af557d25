package com.backend.adapter

import com.backend.ValidatePhone
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object ValidatePhone_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ValidatePhone,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // phone and code are both always written, each directly after its key name.
    writer.name("phone")
    Adapters.a.toJson(writer, customScalarAdapters, value.phone)
    writer.name("code")
    Adapters.a.toJson(writer, customScalarAdapters, value.code)
  }
}
