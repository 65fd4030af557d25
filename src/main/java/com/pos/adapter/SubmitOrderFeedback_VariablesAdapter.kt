/*
 * Writes a SubmitOrderFeedback's single required variable under the name input, as a nested JSON
 * object that OrderFeedbackSurveyInput_InputAdapter writes once it is wrapped by obj().
 */
package com.pos.adapter

import com.pos.SubmitOrderFeedback
import com.pos.type.adapter.OrderFeedbackSurveyInput_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubmitOrderFeedback_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SubmitOrderFeedback,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    OrderFeedbackSurveyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
