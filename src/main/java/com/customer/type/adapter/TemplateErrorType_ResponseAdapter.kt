package com.customer.type.adapter

import R4.a_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.type.TemplateErrorType

object TemplateErrorType_ResponseAdapter : a_2<TemplateErrorType> {

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): TemplateErrorType {
    // A JSON null throws at the !!; any other string goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return TemplateErrorType.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: TemplateErrorType) {
    // rawValue is written, matching the string fromJson expects.
    writer.value(value.rawValue)
  }
}
