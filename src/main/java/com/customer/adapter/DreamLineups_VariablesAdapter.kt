package com.customer.adapter

import R4.Adapters
import R4.CustomScalarAdapters

import V4.JsonWriter

import com.apollographql.apollo3.api.Optional
import com.customer.DreamLineups
import com.customer.type.adapter.LineupsInput_InputAdapter

object DreamLineups_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DreamLineups,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Absent input leaves out the "input" key entirely, while a present null writes null. List
    // elements must be non-null.
    if (value.input is Optional.Present) {
      writer.name("input")
      Adapters.nullable(Adapters.list(Adapters.nonNull(LineupsInput_InputAdapter))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
