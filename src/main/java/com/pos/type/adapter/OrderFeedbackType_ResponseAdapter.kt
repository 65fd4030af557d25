/*
 * Converts OrderFeedbackType between the enum and a single JSON string. It uses safeValueOf for
 * reading and rawValue for writing.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderFeedbackType

object OrderFeedbackType_ResponseAdapter : Adapter<OrderFeedbackType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFeedbackType {
    // The !! throws a NullPointerException if the token read is null.
    val rawValue = reader.nextString()!!
    return OrderFeedbackType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackType,
  ) {
    writer.value(value.rawValue)
  }
}
