package com.pos.adapter

import com.pos.StoresWithOptionOverrides
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object StoresWithOptionOverrides_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: StoresWithOptionOverrides,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // timezone is the only variable; it is written unconditionally, with no presence check.
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
