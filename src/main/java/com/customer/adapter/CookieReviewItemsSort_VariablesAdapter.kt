/*
 * Writes the variables of CookieReviewItemsSort as JSON fields in the order cookieId, cursor,
 * sort, limit. cookieId and sort are always written. cursor and limit are written only when they
 * are Optional.Present, so an Absent value leaves the key out while Present(null) writes an
 * explicit null.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.CookieReviewItemsSort
import com.customer.type.adapter.ReviewSort_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

object CookieReviewItemsSort_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CookieReviewItemsSort,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("cookieId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cookieId)
    // For example, cursor = Optional.Absent writes nothing, while cursor = Optional.Present(null)
    // writes "cursor": null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
    writer.name("sort")
    // sort is written through ReviewSort_ResponseAdapter rather than through the Adapters helpers.
    ReviewSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.sort)
    // After the is-check, present() lets the nullable Int adapter take the Optional.Present
    // directly and write its inner value, for example Present(20) writes "limit": 20.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
  }
}
