package com.pos.adapter

import com.pos.RetrieveOrderForFeedback
import com.pos.type.adapter.OrderFeedbackType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

/**
 * All three variables are always written, each name immediately followed by its value.
 */
object RetrieveOrderForFeedback_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: RetrieveOrderForFeedback,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    b_2.a.toJson(writer, customScalarAdapters, value.orderId)

    writer.name("feedbackType")
    // The feedback type is written through its own type adapter.
    OrderFeedbackType_ResponseAdapter.toJson(writer, customScalarAdapters, value.feedbackType)

    writer.name("feedbackVersion")
    b_2.b.toJson(writer, customScalarAdapters, value.feedbackVersion)
  }
}
