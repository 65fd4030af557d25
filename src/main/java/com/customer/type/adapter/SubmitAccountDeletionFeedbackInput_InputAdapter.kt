/*
 * Writes the fields of SubmitAccountDeletionFeedbackInput. reason is always written, through the
 * AccountDeletionReason enum adapter as its string form, while reasonText is written only when its
 * Optional is Present. Reading throws, as it does in every input adapter here.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.customer.type.SubmitAccountDeletionFeedbackInput

object SubmitAccountDeletionFeedbackInput_InputAdapter : Adapter<SubmitAccountDeletionFeedbackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitAccountDeletionFeedbackInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitAccountDeletionFeedbackInput,
  ) {
    writer.name("reason")
    AccountDeletionReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    // An Absent reasonText leaves the key out entirely rather than writing null. present() unwraps
    // the Present value before StringAdapter writes it.
    if (value.reasonText is Optional.Present) {
      writer.name("reasonText")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.reasonText)
    }
  }
}
