package com.customer.type.adapter

import R4.a_2
import R4.b_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.type.UserGeneratedProductTemplateModifierInput

object UserGeneratedProductTemplateModifierInput_InputAdapter : a_2<UserGeneratedProductTemplateModifierInput> {

  /**
   * Reading this input type from a response always fails.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): UserGeneratedProductTemplateModifierInput = throw IllegalStateException("Input type used in output position")

  /**
   * Both fields are required and always written; each option is serialized by its own input
   * adapter.
   */
  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: UserGeneratedProductTemplateModifierInput) {
    writer.name("modifierId")
    b_2.a.toJson(writer, customScalarAdapters, value.modifierId)
    writer.name("options")
    b_2.a(b_2.c(UserGeneratedProductTemplateModifierOptionInput_InputAdapter)).b(writer, customScalarAdapters, value.options)
  }
}
