package com.customer.adapter

import R4.CustomScalarAdapters
import R4.nullable

import V4.JsonWriter

import com.customer.UpdateTemplate
import com.customer.type.adapter.UpdateUserGeneratedProductTemplateInput_InputAdapter

public object UpdateTemplate_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateTemplate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ): Unit {
    // The name is always written, so nullable() writes JSON null for a null input and the name
    // still gets a value.
    writer.name("input")
    UpdateUserGeneratedProductTemplateInput_InputAdapter.nullable().toJson(writer,
        customScalarAdapters, value.input)
  }
}
