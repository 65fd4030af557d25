package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2


import com.apollographql.apollo3.api.Optional
import com.customer.type.UserGeneratedProductTemplateModifierOptionInput

object UserGeneratedProductTemplateModifierOptionInput_InputAdapter : a_2<UserGeneratedProductTemplateModifierOptionInput> {

  /**
   * Write-only input type; reading throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): UserGeneratedProductTemplateModifierOptionInput = throw IllegalStateException("Input type used in output position")

  /**
   * optionId and quantity are always written; featuredPartnerLogo only when it is an Optional.c_2,
   * otherwise the key is omitted rather than sent as null.
   */
  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: UserGeneratedProductTemplateModifierOptionInput) {
    writer.name("optionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    if (value.featuredPartnerLogo is Optional.Present) {
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featuredPartnerLogo as Optional.Present)
    }
  }
}
