package com.pos.adapter

import com.pos.SubmitOrderFeedback
import com.pos.type.adapter.OrderFeedbackSurveyInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.obj

object SubmitOrderFeedback_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SubmitOrderFeedback,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The whole input object is written as one nested value under the single key.
    OrderFeedbackSurveyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
