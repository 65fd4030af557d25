package com.backend.adapter

import com.backend.RequestValidation
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object RequestValidation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RequestValidation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // phone is the only variable, written as a non-null string.
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
