/*
 * Converts OrderErrorCategory values to and from their JSON string form, reading through
 * safeValueOf and writing the enum's rawValue.
 */
package com.pos.type.adapter

import com.pos.type.OrderErrorCategory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OrderErrorCategory_ResponseAdapter : Adapter<OrderErrorCategory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderErrorCategory {
    // A JSON null here throws NullPointerException from the non-null assertion.
    val rawValue = reader.nextString()!!
    return OrderErrorCategory.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderErrorCategory,
  ) {
    writer.value(value.rawValue)
  }
}
