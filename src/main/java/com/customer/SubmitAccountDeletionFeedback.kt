/*
 * Sends a customer's account deletion feedback as a GraphQL mutation and reads back the stored
 * record. serializeVariables passes the single input object to
 * SubmitAccountDeletionFeedback_VariablesAdapter. The response adapter parses the reply into Data,
 * Feedback and SubmittedFeedback. rootField() roots the selections at the Mutation type, and id(),
 * name() and document() return the companion constants.
 */
package com.customer

import com.customer.adapter.SubmitAccountDeletionFeedback_ResponseAdapter
import com.customer.adapter.SubmitAccountDeletionFeedback_VariablesAdapter
import com.customer.selections.SubmitAccountDeletionFeedbackSelections
import com.customer.type.CustomerFeedbackType
import com.customer.type.Mutation
import com.customer.type.SubmitAccountDeletionFeedbackInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * input is sent as the one required $input variable, and its contents are defined by
 * SubmitAccountDeletionFeedbackInput.
 */
data class SubmitAccountDeletionFeedback(
  val input: SubmitAccountDeletionFeedbackInput,
) : com.apollographql.apollo3.api.Mutation<SubmitAccountDeletionFeedback.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      SubmitAccountDeletionFeedback_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type)
        .selections(SubmitAccountDeletionFeedbackSelections.__root)
        .build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // This passes the instance itself together with the context's flag for Boolean variables with
    // default values, so the adapter reads input from this object.
    SubmitAccountDeletionFeedback_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * feedback and the nested result are both declared non-null, unlike the nullable stores field in
   * the map query.
   */
  data class Data(
    val feedback: Feedback,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Feedback(
    val submitAccountDeletionFeedback: SubmittedFeedback,
  )

  /**
   * The three fields mirror the selection feedbackId feedbackType feedbackText in the document,
   * and feedbackType is read as the CustomerFeedbackType enum.
   */
  data class SubmittedFeedback(
    val feedbackId: String,
    val feedbackType: CustomerFeedbackType,
    val feedbackText: String,
  ) {
    // Printed under the name of the GraphQL field it comes from.
    override fun toString(): String =
        "SubmitAccountDeletionFeedback(feedbackId=$feedbackId, feedbackType=$feedbackType, feedbackText=$feedbackText)"
  }

  companion object {
    const val OPERATION_ID: String =
        "674dacd92ebce896112eb66bfd7843457ee427226acec4e8997b634bf31aac96"

    const val OPERATION_NAME: String = "SubmitAccountDeletionFeedback"

    /**
     * The mutation nests submitAccountDeletionFeedback inside a feedback field. That nesting is
     * why Data holds a Feedback instead of the result directly.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitAccountDeletionFeedback(\$input: SubmitAccountDeletionFeedbackInput!) { feedback { submitAccountDeletionFeedback(input: \$input) { feedbackId feedbackType feedbackText } } }"
  }
}
