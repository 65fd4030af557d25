package com.backend.adapter

import com.backend.UpdateDefaultAddress
import com.backend.type.adapter.UpdateUserMetaInput_InputAdapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object UpdateDefaultAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateDefaultAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // UpdateMyself uses the same UpdateUserMetaInput_InputAdapter, so both send the same input
    // shape under this key.
    writer.name("input")
    Adapters.c(UpdateUserMetaInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
