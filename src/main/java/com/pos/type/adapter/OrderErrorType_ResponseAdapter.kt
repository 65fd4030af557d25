/*
 * Encodes OrderErrorType as its rawValue string and decodes a JSON string through safeValueOf. No
 * object or key handling happens here.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderErrorType

object OrderErrorType_ResponseAdapter : Adapter<OrderErrorType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderErrorType {
    // A null token stops at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return OrderErrorType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
