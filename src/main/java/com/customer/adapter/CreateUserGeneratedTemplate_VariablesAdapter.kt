/*
 * Writes the variables of a CreateUserGeneratedTemplate operation as JSON: one "input" field whose
 * value is serialized by the input type's object-wrapped adapter, with the given custom scalar
 * adapters passed along.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.customer.CreateUserGeneratedTemplate
import com.customer.type.adapter.CreateUserGeneratedProductTemplateInput_InputAdapter

object CreateUserGeneratedTemplate_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateUserGeneratedTemplate,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("input")
    CreateUserGeneratedProductTemplateInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
