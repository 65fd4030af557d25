package com.backend.adapter

import com.backend.UpdateMyself
import com.backend.type.adapter.UpdateUserMetaInput_InputAdapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object UpdateMyself_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMyself,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Same input adapter and key as UpdateDefaultAddress, so a change to that adapter affects
    // both.
    writer.name("input")
    Adapters.c(UpdateUserMetaInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
