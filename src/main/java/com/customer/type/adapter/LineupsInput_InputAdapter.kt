package com.customer.type.adapter

import R4.a_2
import R4.b_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.apollographql.apollo3.api.Optional
import com.customer.type.LineupsInput

object LineupsInput_InputAdapter : a_2<LineupsInput> {

  /**
   * Reading this input type from a response always throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: w_2): LineupsInput = throw IllegalStateException("Input type used in output position")

  /**
   * Every field is optional, so an input with nothing set writes no fields at all.
   */
  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: LineupsInput) {
    // A value that is not an Optional.c_2 is left out entirely rather than written as null.
    if (value.first is Optional.c_2) {
      writer.name("first")
      b_2.d(b_2.k).b(writer, customScalarAdapters, value.first as Optional.c_2)
    }
    if (value.after is Optional.c_2) {
      writer.name("after")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.after as Optional.c_2)
    }
    if (value.sort is Optional.c_2) {
      writer.name("sort")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.sort as Optional.c_2)
    }
    if (value.occasionId is Optional.c_2) {
      writer.name("occasionId")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.occasionId as Optional.c_2)
    }
    if (value.mode is Optional.c_2) {
      writer.name("mode")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.mode as Optional.c_2)
    }
    if (value.search is Optional.c_2) {
      writer.name("search")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.search as Optional.c_2)
    }
  }
}
