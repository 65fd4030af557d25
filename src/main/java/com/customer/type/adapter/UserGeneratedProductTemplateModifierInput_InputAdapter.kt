/*
 * Writes one UserGeneratedProductTemplateModifierInput as fields inside an object opened by its
 * caller, such as the obj() wrapper for each element of the template's modifiers list. Its options
 * are nested through the option adapter. Both fields are always written, and fromJson always
 * throws.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.type.UserGeneratedProductTemplateModifierInput

object UserGeneratedProductTemplateModifierInput_InputAdapter : Adapter<UserGeneratedProductTemplateModifierInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGeneratedProductTemplateModifierInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserGeneratedProductTemplateModifierInput) {
    writer.name("modifierId")
    StringAdapter.toJson(writer, customScalarAdapters, value.modifierId)
    writer.name("options")
    // Each option becomes its own object in the options array, so a modifier with two options
    // writes "options": [{...},{...}].
    UserGeneratedProductTemplateModifierOptionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.options)
  }
}
