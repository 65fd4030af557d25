package com.pos.adapter

import com.pos.SubmitOrderFeedback
import com.pos.type.adapter.OrderFeedbackSurveyInput_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object SubmitOrderFeedback_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SubmitOrderFeedback,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The whole input object is written as one nested value under the single key.
    b_2.c(OrderFeedbackSurveyInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
