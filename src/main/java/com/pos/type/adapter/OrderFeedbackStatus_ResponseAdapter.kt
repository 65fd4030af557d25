/*
 * Serializes OrderFeedbackStatus as a plain JSON string. rawValue is used on the way out and
 * safeValueOf on the way in.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderFeedbackStatus

object OrderFeedbackStatus_ResponseAdapter : Adapter<OrderFeedbackStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFeedbackStatus {
    // When nextString returns null, the !! throws a NullPointerException, so callers never see a
    // null status.
    val rawValue = reader.nextString()!!
    return OrderFeedbackStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackStatus,
  ) {
    writer.value(value.rawValue)
  }
}
