/*
 * Writes one modifier option as the fields of an object opened by the caller, which here is the
 * obj() wrapper applied to each element of a modifier's options list. It is the innermost of the
 * template input adapters and, like them, cannot read, because fromJson always throws.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.apollographql.apollo3.api.Optional
import com.customer.type.UserGeneratedProductTemplateModifierOptionInput

object UserGeneratedProductTemplateModifierOptionInput_InputAdapter : Adapter<UserGeneratedProductTemplateModifierOptionInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGeneratedProductTemplateModifierOptionInput = throw IllegalStateException("Input type used in output position")

  /**
   * optionId and quantity are always written; featuredPartnerLogo only when it is an Optional.Present,
   * otherwise the key is omitted rather than sent as null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserGeneratedProductTemplateModifierOptionInput) {
    writer.name("optionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
    writer.name("quantity")
    // IntAdapter writes quantity as a JSON number, so a quantity of 2 appears as "quantity": 2,
    // with no range check here.
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    if (value.featuredPartnerLogo is Optional.Present) {
      writer.name("featuredPartnerLogo")
      // Optional.Present(null) still writes "featuredPartnerLogo": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featuredPartnerLogo)
    }
  }
}
