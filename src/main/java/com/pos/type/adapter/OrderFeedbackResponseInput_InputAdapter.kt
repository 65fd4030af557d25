package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFeedbackResponseInput
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderFeedbackResponseInput_InputAdapter : a_2<OrderFeedbackResponseInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderFeedbackResponseInput = throw IllegalStateException("Input type used in output position")

  /**
   * questionId, questionType and response are always written, in this order. moreDetails is
   * written only when Present.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderFeedbackResponseInput,
  ) {
    writer.name("questionId")
    b_2.a.toJson(writer, customScalarAdapters, value.questionId)
    writer.name("questionType")
    // The question type enum is written through its response adapter.
    OrderFeedbackQuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionType)
    writer.name("response")
    // response is written as a nested value by the value input adapter.
    b_2.c(OrderFeedbackResponseInputValue_InputAdapter).toJson(writer,
        customScalarAdapters, value.response)
    if (value.moreDetails is Optional.Present) {
      writer.name("moreDetails")
      b_2.d(b_2.b(b_2.a(b_2.b(b_2.c(MoreDetailInput_InputAdapter)))))
          .b(writer, customScalarAdapters, value.moreDetails)
    }
  }
}
