/*
 * Writes an OrderFeedbackResponseInputValue, a feedback answer whose five optional fields each
 * carry one kind of value, into an already opened JSON object. Every field is guarded by an
 * Optional.Present check, so an all-Absent value produces an empty object. The multipleChoices
 * field reuses this same adapter, so answers can nest to any depth.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFeedbackResponseInputValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object OrderFeedbackResponseInputValue_InputAdapter :
    Adapter<OrderFeedbackResponseInputValue> {
  /**
   * Parsing is unsupported, so reading this type throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFeedbackResponseInputValue = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFeedbackResponseInputValue,
  ) {
    if (value.boolean is Optional.Present) {
      writer.name("boolean")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.boolean)
    }
    if (value.s3ObjectKey is Optional.Present) {
      writer.name("s3ObjectKey")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.s3ObjectKey)
    }
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.text)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
    // The adapter chain reads inside out: each element is an object or null, the list itself may
    // be null, and present() unwraps the Optional, so Present(listOf(x, null)) writes [{...},
    // null].
    if (value.multipleChoices is Optional.Present) {
      writer.name("multipleChoices")
      OrderFeedbackResponseInputValue_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.multipleChoices)
    }
  }
}
