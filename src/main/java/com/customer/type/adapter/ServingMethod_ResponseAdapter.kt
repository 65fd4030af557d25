package com.customer.type.adapter

import com.customer.type.ServingMethod
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader2
import w4.JsonWriter2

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
