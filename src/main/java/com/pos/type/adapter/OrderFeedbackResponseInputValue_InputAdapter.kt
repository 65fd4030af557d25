package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderFeedbackResponseInputValue
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderFeedbackResponseInputValue_InputAdapter :
    a_2<OrderFeedbackResponseInputValue> {
  /**
   * This is an input-only type, so fromJson always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderFeedbackResponseInputValue = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderFeedbackResponseInputValue,
  ) {
    // Every field is optional, so a value with nothing Present writes no fields at all.
    if (value.boolean is Optional.Present) {
      writer.name("boolean")
      b_2.d(b_2.l).b(writer,
          customScalarAdapters, value.boolean)
    }
    if (value.s3ObjectKey is Optional.Present) {
      writer.name("s3ObjectKey")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.s3ObjectKey)
    }
    if (value.text is Optional.Present) {
      writer.name("text")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.text)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      b_2.d(b_2.k).b(writer, customScalarAdapters,
          value.value)
    }
    if (value.multipleChoices is Optional.Present) {
      writer.name("multipleChoices")
      // Each choice is written by this same adapter, so nested choices follow the same rules.
      // Nesting depth is limited only by the input.
      b_2.d(b_2.b(b_2.a(b_2.c(OrderFeedbackResponseInputValue_InputAdapter))))
          .b(writer, customScalarAdapters, value.multipleChoices)
    }
  }
}
