package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFeedbackSurveyInput
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderFeedbackSurveyInput_InputAdapter : a_2<OrderFeedbackSurveyInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderFeedbackSurveyInput = throw IllegalStateException("Input type used in output position")

  /**
   * orderId and responses are always written. feedbackType, version and surveyComplete are written
   * only when Present.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderFeedbackSurveyInput,
  ) {
    writer.name("orderId")
    b_2.a.toJson(writer, customScalarAdapters, value.orderId)
    if (value.feedbackType is Optional.Present) {
      writer.name("feedbackType")
      b_2.d(b_2.b(OrderFeedbackType_ResponseAdapter)).b(writer,
          customScalarAdapters, value.feedbackType)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      b_2.d(b_2.k).b(writer, customScalarAdapters,
          value.version)
    }
    writer.name("responses")
    // responses has no Present check, so its key is written even when the list is empty.
    b_2.a(b_2.c(OrderFeedbackResponseInput_InputAdapter)).b(writer,
        customScalarAdapters, value.responses)
    if (value.surveyComplete is Optional.Present) {
      writer.name("surveyComplete")
      b_2.d(b_2.l).b(writer,
          customScalarAdapters, value.surveyComplete)
    }
  }
}
