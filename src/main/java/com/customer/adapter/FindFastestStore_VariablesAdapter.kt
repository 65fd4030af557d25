/*
 * Writes the FindFastestStore operation variables as a single JSON field, input, on every call.
 */
package com.customer.adapter

import com.customer.FindFastestStore
import com.customer.type.adapter.FindFastestStoreInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object FindFastestStore_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FindFastestStore,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // input is written as a nested object with no null or Optional handling, so the key is always
    // present.
    FindFastestStoreInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
