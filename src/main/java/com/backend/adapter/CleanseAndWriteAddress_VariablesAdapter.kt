package com.backend.adapter

import com.backend.CleanseAndWriteAddress
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object CleanseAndWriteAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CleanseAndWriteAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // The id key is always written; StringAdapter takes a non-null string.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
