package com.customer.type.adapter

import R4.a_2
import R4.b_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.apollographql.apollo3.api.Optional
import com.customer.type.SubmitLineupInput

object SubmitLineupInput_InputAdapter : a_2<SubmitLineupInput> {

  /**
   * Input types are write-only; reading one throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): SubmitLineupInput = throw IllegalStateException("Input type used in output position")

  /**
   * menuItemIds and lineupName are always written; occasionId is omitted unless it is an
   * Optional.c_2.
   */
  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: SubmitLineupInput) {
    writer.name("menuItemIds")
    b_2.a(b_2.a).b(writer, customScalarAdapters, value.menuItemIds)
    writer.name("lineupName")
    b_2.a.toJson(writer, customScalarAdapters, value.lineupName)
    if (value.occasionId is Optional.c_2) {
      writer.name("occasionId")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.occasionId as Optional.c_2)
    }
  }
}
