/*
 * Reads OrderFeedbackQuestionType from a JSON string via safeValueOf and writes it back as
 * rawValue. The key is left to the caller.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderFeedbackQuestionType

object OrderFeedbackQuestionType_ResponseAdapter : Adapter<OrderFeedbackQuestionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFeedbackQuestionType {
    // The !! rejects a null string with a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return OrderFeedbackQuestionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackQuestionType,
  ) {
    writer.value(value.rawValue)
  }
}
