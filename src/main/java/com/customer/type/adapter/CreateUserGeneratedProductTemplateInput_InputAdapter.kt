/*
 * Serializes a CreateUserGeneratedProductTemplateInput into the fields of a JSON object, nesting
 * each modifier and, through that modifier's adapter, each of its options, so the whole template
 * is written in one pass. No beginObject or endObject call is made here, so the writer must
 * already be inside an object when toJson runs.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.apollographql.apollo3.api.Optional
import com.customer.type.CreateUserGeneratedProductTemplateInput

/**
 * Write-only: name, productId and modifiers are always written first, then each optional field
 * only when it is an Optional.Present.
 */
object CreateUserGeneratedProductTemplateInput_InputAdapter : Adapter<CreateUserGeneratedProductTemplateInput> {

  /**
   * Always throws, so reading this type from a response is an error rather than an empty result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserGeneratedProductTemplateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserGeneratedProductTemplateInput) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("modifiers")
    // obj() wraps each element in its own JSON object and list() writes the array, so two
    // modifiers become [{...},{...}] and an empty list becomes [].
    UserGeneratedProductTemplateModifierInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.modifiers)
    // Optional fields are only written when a value is present
    if (value.description is Optional.Present) {
      writer.name("description")
      // Optional.Present(null) still writes "description": null, unlike an absent value, which
      // leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.image is Optional.Present) {
      writer.name("image")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.image)
    }
    if (value.featuredPartnerLogo is Optional.Present) {
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featuredPartnerLogo)
    }
  }
}
