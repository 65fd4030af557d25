package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter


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
      LineupsInput_InputAdapter.list().nullable().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
