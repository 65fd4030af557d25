package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2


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
