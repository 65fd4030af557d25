package com.customer.type.adapter

import R4.a_2
import R4.b_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.apollographql.apollo3.api.Optional
import com.customer.type.CreateUserGeneratedProductTemplateInput

/**
 * Write-only: name, productId and modifiers are always written first, then each optional field
 * only when it is an Optional.c_2.
 */
object CreateUserGeneratedProductTemplateInput_InputAdapter : a_2<CreateUserGeneratedProductTemplateInput> {

  /**
   * Reading this input type from a response always fails with IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): CreateUserGeneratedProductTemplateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: CreateUserGeneratedProductTemplateInput) {
    writer.name("name")
    b_2.a.toJson(writer, customScalarAdapters, value.name)
    writer.name("productId")
    b_2.a.toJson(writer, customScalarAdapters, value.productId)
    writer.name("modifiers")
    // Every modifier is serialized by its own input adapter.
    b_2.a(b_2.c(UserGeneratedProductTemplateModifierInput_InputAdapter)).b(writer, customScalarAdapters, value.modifiers)
    // Optional fields are only written when a value is present
    if (value.description is Optional.c_2) {
      writer.name("description")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.description as Optional.c_2)
    }
    if (value.image is Optional.c_2) {
      writer.name("image")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.image as Optional.c_2)
    }
    if (value.featuredPartnerLogo is Optional.c_2) {
      writer.name("featuredPartnerLogo")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.featuredPartnerLogo as Optional.c_2)
    }
  }
}
