/*
 * Writes an OrderFeedbackSurveyInput, the top-level feedback submission for one order, into an
 * open JSON object. orderId and responses are always written, while feedbackType, version and
 * surveyComplete appear only when Present. Each response is handed to
 * OrderFeedbackResponseInput_InputAdapter, which in turn delegates its answer to the value
 * adapter, so one call serializes the whole survey tree.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFeedbackSurveyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object OrderFeedbackSurveyInput_InputAdapter : Adapter<OrderFeedbackSurveyInput> {
  /**
   * Throws IllegalStateException because this type is only sent, never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFeedbackSurveyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackSurveyInput,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    if (value.feedbackType is Optional.Present) {
      writer.name("feedbackType")
      OrderFeedbackType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.feedbackType)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.version)
    }
    // responses is a required list whose elements may be null, so listOf(r1, null) writes [{...},
    // null], while the list itself cannot be null.
    writer.name("responses")
    OrderFeedbackResponseInput_InputAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.responses)
    if (value.surveyComplete is Optional.Present) {
      writer.name("surveyComplete")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.surveyComplete)
    }
  }
}
