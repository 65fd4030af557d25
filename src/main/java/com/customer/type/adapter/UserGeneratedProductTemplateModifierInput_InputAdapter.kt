package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2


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
    StringAdapter.toJson(writer, customScalarAdapters, value.modifierId)
    writer.name("options")
    UserGeneratedProductTemplateModifierOptionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.options)
  }
}
