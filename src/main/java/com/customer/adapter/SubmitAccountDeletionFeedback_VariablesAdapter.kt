/*
 * Writes the variables of the SubmitAccountDeletionFeedback operation as JSON: one input field
 * holding a SubmitAccountDeletionFeedbackInput object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.customer.SubmitAccountDeletionFeedback
import com.customer.type.adapter.SubmitAccountDeletionFeedbackInput_InputAdapter

object SubmitAccountDeletionFeedback_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SubmitAccountDeletionFeedback,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter's fields in their own nested JSON object under the input key.
    SubmitAccountDeletionFeedbackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
