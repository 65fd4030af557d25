package com.customer.type.adapter

import com.customer.type.ServingMethod
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

object ServingMethod_ResponseAdapter : ScalarAdapter<ServingMethod> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ServingMethod {
    // A JSON null throws NullPointerException at !!; other strings pass to safeValueOf as read.
    return ServingMethod.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServingMethod
  ) {
    writer.value(value.rawValue)
  }
}
