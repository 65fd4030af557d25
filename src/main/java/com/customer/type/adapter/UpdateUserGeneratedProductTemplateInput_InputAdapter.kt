/*
 * Serializes UpdateUserGeneratedProductTemplateInput as two string entries, templateId then name,
 * into an object that the caller opens. fromJson is unsupported and throws IllegalStateException.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.UpdateUserGeneratedProductTemplateInput

object UpdateUserGeneratedProductTemplateInput_InputAdapter : Adapter<UpdateUserGeneratedProductTemplateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserGeneratedProductTemplateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserGeneratedProductTemplateInput,
  ) {
    // Both keys are written every time: StringAdapter takes a plain String, so neither field can
    // be omitted.
    writer.name("templateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
