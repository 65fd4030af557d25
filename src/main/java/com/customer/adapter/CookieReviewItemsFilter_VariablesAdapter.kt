/*
 * Writes the variables of CookieReviewItemsFilter as JSON fields: cookieId and rating always,
 * cursor and limit only when they are Optional.Present. An Absent optional leaves its key out,
 * while Present(null) writes an explicit JSON null.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.CookieReviewItemsFilter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

object CookieReviewItemsFilter_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CookieReviewItemsFilter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("cookieId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cookieId)
    // The is-check smart-casts cursor to Optional.Present, and present() then unwraps it to the
    // inner nullable String; for example, Present("abc") writes "cursor": "abc".
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
    writer.name("rating")
    // rating is a required Int and is written unconditionally, whether or not cursor was skipped
    // above.
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
  }
}
