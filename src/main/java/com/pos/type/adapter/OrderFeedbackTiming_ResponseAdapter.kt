/*
 * Encodes OrderFeedbackTiming as its rawValue string and decodes a string token with safeValueOf.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderFeedbackTiming

object OrderFeedbackTiming_ResponseAdapter : Adapter<OrderFeedbackTiming> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFeedbackTiming {
    // A null from nextString is rejected by the !!, which throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return OrderFeedbackTiming.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackTiming,
  ) {
    // Writes only the value, so the field name must already be on the writer.
    writer.value(value.rawValue)
  }
}
