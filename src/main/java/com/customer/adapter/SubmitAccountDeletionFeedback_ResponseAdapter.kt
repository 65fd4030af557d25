/*
 * Converts the SubmitAccountDeletionFeedback response JSON into its model classes and back. The
 * data nests three levels deep. Data holds feedback, which the Feedback adapter reads as an object
 * holding submitAccountDeletionFeedback. That object is read by the SubmitAccountDeletionFeedback
 * adapter into a SubmittedFeedback with an id, a CustomerFeedbackType and a text. Every field at
 * every level is required, so a missing key makes reading throw at a !! check.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.customer.type.CustomerFeedbackType
import com.customer.type.adapter.CustomerFeedbackType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

public object SubmitAccountDeletionFeedback_ResponseAdapter {
  /**
   * Model types are fully qualified because the nested adapter object
   * SubmitAccountDeletionFeedback has the same simple name and would shadow the model class inside
   * this object.
   */
  public object Data : JsonAdapter<com.customer.SubmitAccountDeletionFeedback.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("feedback")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.SubmitAccountDeletionFeedback.Data {
      var _feedback: com.customer.SubmitAccountDeletionFeedback.Feedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, feedback → submitAccountDeletionFeedback → {feedbackId, feedbackType,
          // feedbackText} is read here into a Feedback, and inside it into a SubmittedFeedback.
          0 -> _feedback = Feedback.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return com.customer.SubmitAccountDeletionFeedback.Data(
        feedback = _feedback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.SubmitAccountDeletionFeedback.Data) {      writer.name("feedback")
      Feedback.obj().toJson(writer, adapterContext, value.feedback)
    }
  }

  public object SubmitAccountDeletionFeedback :
      Adapter<com.customer.SubmitAccountDeletionFeedback.SubmittedFeedback> {
    /**
     * Index 0 is feedbackId, 1 is feedbackType and 2 is feedbackText. Reordering this list without
     * the when branches would swap fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("feedbackId", "feedbackType", "feedbackText")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.SubmitAccountDeletionFeedback.SubmittedFeedback {
      var _feedbackId: String? = null
      var _feedbackType: CustomerFeedbackType? = null
      var _feedbackText: String? = null

      // Keys are matched by name, so the fields may arrive in any order. A repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feedbackId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Empty is passed instead of adapterContext, so no custom scalar adapter supplied by the
          // caller applies to these three fields.
          1 -> _feedbackType = CustomerFeedbackType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _feedbackText = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // All three values are required. The first missing one throws a NullPointerException here,
      // after the whole object has been read.
      return com.customer.SubmitAccountDeletionFeedback.SubmittedFeedback(
        feedbackId = _feedbackId!!,
        feedbackType = _feedbackType!!,
        feedbackText = _feedbackText!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.SubmitAccountDeletionFeedback.SubmittedFeedback) {      writer.name("feedbackId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackId)
      writer.name("feedbackType")
      CustomerFeedbackType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackType)
      writer.name("feedbackText")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackText)
    }
  }

  public object Feedback : JsonAdapter<com.customer.SubmitAccountDeletionFeedback.Feedback> {
    public val RESPONSE_NAMES: List<String> = listOf("submitAccountDeletionFeedback")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.SubmitAccountDeletionFeedback.Feedback {
      var _submitAccountDeletionFeedback:
          com.customer.SubmitAccountDeletionFeedback.SubmittedFeedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here SubmitAccountDeletionFeedback names the sibling adapter object, not the model
          // class. obj() consumes the nested object's braces.
          0 -> _submitAccountDeletionFeedback = SubmitAccountDeletionFeedback.obj()
              .fromJson(reader, adapterContext)
          else -> break
        }
      }

      return com.customer.SubmitAccountDeletionFeedback.Feedback(
        submitAccountDeletionFeedback = _submitAccountDeletionFeedback!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.SubmitAccountDeletionFeedback.Feedback) {      writer.name("submitAccountDeletionFeedback")
      SubmitAccountDeletionFeedback.obj().toJson(writer,
          adapterContext, value.submitAccountDeletionFeedback)
    }
  }
}
