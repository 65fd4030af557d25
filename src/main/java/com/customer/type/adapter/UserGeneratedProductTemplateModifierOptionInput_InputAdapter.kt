package com.customer.type.adapter

import R4.a_2
import R4.b_2
import R4.w_2

import V4.f_2
import V4.g_2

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
    b_2.a.toJson(writer, customScalarAdapters, value.optionId)
    writer.name("quantity")
    b_2.b.toJson(writer, customScalarAdapters, value.quantity)
    if (value.featuredPartnerLogo is Optional.c_2) {
      writer.name("featuredPartnerLogo")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.featuredPartnerLogo as Optional.c_2)
    }
  }
}
