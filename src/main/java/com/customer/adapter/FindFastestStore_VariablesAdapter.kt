package com.customer.adapter

import com.customer.FindFastestStore
import com.customer.type.adapter.FindFastestStoreInput_InputAdapter
import s4.CustomScalarAdapters
import s4.ScalarAdapters
import w4.JsonWriter2

object FindFastestStore_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    value: FindFastestStore,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // "input" is written on every call, with no Optional check like the one used for metadata.
    writer.name("input")
    ScalarAdapters.notNull(FindFastestStoreInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.input)
  }
}
