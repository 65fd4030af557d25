/*
 * Writes an OrderFeedbackResponseInput, one answered question, into an open JSON object. It hands
 * the question type to the enum adapter and the answer and details to nested adapters. questionId,
 * questionType and response are always written, and moreDetails only when Present.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFeedbackResponseInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object OrderFeedbackResponseInput_InputAdapter : Adapter<OrderFeedbackResponseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFeedbackResponseInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackResponseInput,
  ) {
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    writer.name("questionType")
    OrderFeedbackQuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.questionType)
    writer.name("response")
    // obj() wraps the nested adapter's fields in their own JSON object, since that adapter's
    // toJson writes only names and values.
    OrderFeedbackResponseInputValue_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.response)
    // Unlike multipleChoices, the elements here are non-null objects, and only the list as a whole
    // may be null.
    if (value.moreDetails is Optional.Present) {
      writer.name("moreDetails")
      MoreDetailInput_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.moreDetails)
    }
  }
}
