/*
 * Converts OrderFeedbackQuestionSpecialType between the enum and one JSON string token. Reading
 * goes through safeValueOf, and writing emits rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderFeedbackQuestionSpecialType

object OrderFeedbackQuestionSpecialType_ResponseAdapter : Adapter<OrderFeedbackQuestionSpecialType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFeedbackQuestionSpecialType {
    // nextString's result is forced non-null by !!, so a JSON null here throws instead of
    // producing an enum.
    val rawValue = reader.nextString()!!
    return OrderFeedbackQuestionSpecialType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackQuestionSpecialType,
  ) {
    writer.value(value.rawValue)
  }
}
