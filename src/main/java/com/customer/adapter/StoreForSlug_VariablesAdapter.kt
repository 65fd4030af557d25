package com.customer.adapter

import com.customer.StoreForSlug
import s4.CustomScalarAdapters
import s4.ScalarAdapters
import w4.JsonWriter2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object StoreForSlug_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: StoreForSlug,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // slug is the only variable written, and it uses the caller's customScalarAdapters rather than
    // Empty.
    writer.name("slug")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
