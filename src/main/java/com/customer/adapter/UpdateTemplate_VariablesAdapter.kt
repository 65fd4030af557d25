/*
 * Writes the variables of an UpdateTemplate operation as JSON: serializeVariables expects a writer
 * that is already inside an object and adds the "input" key, which is written as null when
 * value.input is null.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.UpdateTemplate
import com.customer.type.adapter.UpdateUserGeneratedProductTemplateInput_InputAdapter

public object UpdateTemplate_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateTemplate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    UpdateUserGeneratedProductTemplateInput_InputAdapter.nullable().toJson(writer,
        customScalarAdapters, value.input)
  }
}
