/*
 * Writes the three required variables of a RetrieveOrderForFeedback into the JSON object the
 * caller has open: orderId as a string, feedbackType through OrderFeedbackType_ResponseAdapter,
 * and feedbackVersion as an integer.
 */
package com.pos.adapter

import com.pos.RetrieveOrderForFeedback
import com.pos.type.adapter.OrderFeedbackType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object RetrieveOrderForFeedback_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RetrieveOrderForFeedback,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)

    // Each name() call must be followed by exactly one toJson call that writes its value, or the
    // writer is left expecting a value.
    writer.name("feedbackType")
    OrderFeedbackType_ResponseAdapter.toJson(writer, customScalarAdapters, value.feedbackType)

    writer.name("feedbackVersion")
    IntAdapter.toJson(writer, customScalarAdapters, value.feedbackVersion)
  }
}
