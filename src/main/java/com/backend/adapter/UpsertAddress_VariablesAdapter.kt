package com.backend.adapter

import com.backend.UpsertAddress
import com.backend.type.adapter.UserAddressInput_InputAdapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object UpsertAddress_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertAddress,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Two keys are written in order, the address object under upsert and then returnValidation,
    // and both are always written.
    writer.name("upsert")
    Adapters.c(UserAddressInput_InputAdapter).toJson(writer, customScalarAdapters, value.upsert)
    writer.name("returnValidation")
    Adapters.f.toJson(writer, customScalarAdapters, value.returnValidation)
  }
}
