/*
 * Writes the variables of the MyCookieReviews operation as JSON: an optional cursor and nothing
 * else.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.customer.MyCookieReviews

object MyCookieReviews_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MyCookieReviews,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // When cursor is Absent, nothing is written, so the variables object stays empty.
    // Present(null) sends an explicit null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
