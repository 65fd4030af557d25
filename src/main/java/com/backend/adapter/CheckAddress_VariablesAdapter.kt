package com.backend.adapter

import com.backend.CheckAddress
import com.backend.type.adapter.UserAddressInput_InputAdapter
import s4.CustomScalarAdapters
import s4.nullable
import w4.JsonWriter

object CheckAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CheckAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("input")
    // nullable() lets a null input pass; the input key is always written either way.
    UserAddressInput_InputAdapter.nullable().toJson(writer, customScalarAdapters, value.input)
  }
}
