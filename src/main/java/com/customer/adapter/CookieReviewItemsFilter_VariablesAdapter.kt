package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.CookieReviewItemsFilter
import s4.CustomScalarAdapters
import s4.b_2
import w4.JsonWriter

object CookieReviewItemsFilter_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CookieReviewItemsFilter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // cookieId and rating are written on every call. cursor and limit are written only when
    // Optional.Present.
    writer.name("cookieId")
    b_2.a.toJson(writer, customScalarAdapters, value.cookieId)
    // When cursor is absent, the whole key is left out rather than sent as null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      b_2.d(b_2.i).b(writer,
          customScalarAdapters, value.cursor)
    }
    writer.name("rating")
    b_2.b.toJson(writer, customScalarAdapters, value.rating)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      b_2.d(b_2.k).b(writer, customScalarAdapters,
          value.limit)
    }
  }
}
