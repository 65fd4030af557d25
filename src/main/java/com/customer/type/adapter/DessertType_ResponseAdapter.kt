package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.json.JsonReader as f_2


import com.customer.type.DessertType

object DessertType_ResponseAdapter : a_2<DessertType> {

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): DessertType {
    // A JSON null fails at the !! instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return DessertType.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: DessertType) {
    writer.value(value.rawValue)
  }
}
