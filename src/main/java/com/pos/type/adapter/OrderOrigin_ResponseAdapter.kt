/*
 * Encodes OrderOrigin as its rawValue string and decodes a JSON string through safeValueOf.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderOrigin

object OrderOrigin_ResponseAdapter : Adapter<OrderOrigin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderOrigin {
    // The !! makes a null token throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return OrderOrigin.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderOrigin,
  ) {
    writer.value(value.rawValue)
  }
}
