/*
 * Writes StoreProximity's single variable, input, as a nested JSON object produced by
 * StoreProximityInput_InputAdapter.
 */
package com.backend.adapter

import com.backend.StoreProximity
import com.backend.type.adapter.StoreProximityInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StoreProximity_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreProximity,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is emitted between its own object braces; the
    // value has no presence check, so it is written on every call.
    StoreProximityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
