package com.pos.type.adapter

import com.pos.type.OrderErrorCategory
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

public object OrderErrorCategory_ResponseAdapter : a_2<OrderErrorCategory> {
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderErrorCategory {
    // A JSON null here makes the !! throw NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return OrderErrorCategory.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderErrorCategory,
  ) {
    // Writes rawValue, the same string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
