package com.customer.adapter

import R4.Adapters
import R4.CustomScalarAdapters

import V4.JsonWriter

import com.customer.DeleteTemplate

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DeleteTemplate_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteTemplate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // This is the sole variable. It is written with the caller's scalar adapters, not
    // CustomScalarAdapters.Empty.
    writer.name("templateId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
  }
}
