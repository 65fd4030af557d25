/*
 * Maps OrderFeedbackSurveyType to and from a JSON string. fromJson uses safeValueOf, and toJson
 * writes rawValue with no surrounding key.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.OrderFeedbackSurveyType

object OrderFeedbackSurveyType_ResponseAdapter : Adapter<OrderFeedbackSurveyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderFeedbackSurveyType {
    // The !! converts a null token into a NullPointerException instead of a null result.
    val rawValue = reader.nextString()!!
    return OrderFeedbackSurveyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackSurveyType,
  ) {
    writer.value(value.rawValue)
  }
}
