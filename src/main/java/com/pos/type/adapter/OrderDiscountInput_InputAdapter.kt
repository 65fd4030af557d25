package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderDiscountInput
import s4.a_2
import s4.b_2
import s4.w_2
import w4.f_2
import w4.g_2

object OrderDiscountInput_InputAdapter : a_2<OrderDiscountInput> {
  /**
   * Only writing is supported. Reading this input type from a response always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      OrderDiscountInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: OrderDiscountInput,
  ) {
    // discountId is always written. The employee fields are written only when Present.
    writer.name("discountId")
    b_2.a.toJson(writer, customScalarAdapters, value.discountId)
    // A field that is not Present is left out completely, so no key is written for it.
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.employeeId)
    }
    if (value.employeeName is Optional.Present) {
      writer.name("employeeName")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.employeeName)
    }
  }
}
