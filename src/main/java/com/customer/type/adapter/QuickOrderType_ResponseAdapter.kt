package com.customer.type.adapter

import com.customer.type.QuickOrderType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

object QuickOrderType_ResponseAdapter : ScalarAdapter<QuickOrderType> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuickOrderType {
    // A JSON null throws NullPointerException at !!; any other string goes to safeValueOf
    // unchanged.
    return QuickOrderType.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuickOrderType
  ) {
    writer.value(value.rawValue)
  }
}
