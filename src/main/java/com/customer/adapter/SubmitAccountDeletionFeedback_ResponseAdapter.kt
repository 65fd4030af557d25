package com.customer.adapter

import adapters.AdapterContext
import adapters.CustomScalarAdapters
import adapters.JsonAdapter
import adapters.ResponseAdapters
import adapters.ScalarAdapters
import com.customer.type.CustomerFeedbackType
import com.customer.type.adapter.CustomerFeedbackType_ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

public object SubmitAccountDeletionFeedback_ResponseAdapter {
  public object Data : JsonAdapter<com.customer.SubmitAccountDeletionFeedback.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("feedback")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.SubmitAccountDeletionFeedback.Data {
      var _feedback: com.customer.SubmitAccountDeletionFeedback.Feedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // feedback is required. A response without it fails at the !! below rather than yielding
          // a partial Data.
          0 -> _feedback = ResponseAdapters.obj(Feedback).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return com.customer.SubmitAccountDeletionFeedback.Data(
        feedback = _feedback!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.SubmitAccountDeletionFeedback.Data,
      adapterContext: AdapterContext,
    ) {      writer.name("feedback")
      ResponseAdapters.obj(Feedback).toJson(writer, value.feedback, adapterContext)
    }
  }

  public object SubmitAccountDeletionFeedback :
      JsonAdapter<com.customer.SubmitAccountDeletionFeedback.SubmitAccountDeletionFeedback> {
    public val RESPONSE_NAMES: List<String> = listOf("feedbackId", "feedbackType", "feedbackText")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.SubmitAccountDeletionFeedback.SubmitAccountDeletionFeedback {
      var _feedbackId: String? = null
      var _feedbackType: CustomerFeedbackType? = null
      var _feedbackText: String? = null

      while (true) {
        // Fields may arrive in any order. A repeated field overwrites the earlier value, and any
        // missing one fails at the !! below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feedbackId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Scalar and enum fields are read with CustomScalarAdapters.Empty. Custom adapters in
          // adapterContext therefore never apply to them.
          1 -> _feedbackType = CustomerFeedbackType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _feedbackText = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Construction throws NullPointerException when feedbackId, feedbackType or feedbackText was
      // absent. A present value of any content passes.
      return com.customer.SubmitAccountDeletionFeedback.SubmitAccountDeletionFeedback(
        feedbackId = _feedbackId!!,
        feedbackType = _feedbackType!!,
        feedbackText = _feedbackText!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order. fromJson does not depend on that order.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.SubmitAccountDeletionFeedback.SubmitAccountDeletionFeedback,
      adapterContext: AdapterContext,
    ) {      writer.name("feedbackId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackId)
      writer.name("feedbackType")
      CustomerFeedbackType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackType)
      writer.name("feedbackText")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackText)
    }
  }

  public object Feedback : JsonAdapter<com.customer.SubmitAccountDeletionFeedback.Feedback> {
    public val RESPONSE_NAMES: List<String> = listOf("submitAccountDeletionFeedback")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.SubmitAccountDeletionFeedback.Feedback {
      var _submitAccountDeletionFeedback:
          com.customer.SubmitAccountDeletionFeedback.SubmitAccountDeletionFeedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The result sits one level down, under submitAccountDeletionFeedback. Data.feedback
          // holds this wrapper, not the result itself.
          0 -> _submitAccountDeletionFeedback = ResponseAdapters.obj(SubmitAccountDeletionFeedback)
              .fromJson(reader, adapterContext)
          else -> break
        }
      }

      return com.customer.SubmitAccountDeletionFeedback.Feedback(
        submitAccountDeletionFeedback = _submitAccountDeletionFeedback!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.customer.SubmitAccountDeletionFeedback.Feedback,
      adapterContext: AdapterContext,
    ) {      writer.name("submitAccountDeletionFeedback")
      // The wrapper field name must match RESPONSE_NAMES, or a round trip through fromJson throws
      // on the missing field.
      ResponseAdapters.obj(SubmitAccountDeletionFeedback).toJson(writer,
          value.submitAccountDeletionFeedback, adapterContext)
    }
  }
}
