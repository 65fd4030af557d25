/*
 * Writes the variables of the CookieReviewDetailsForFeedback operation as JSON: one cookieId
 * string field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.CookieReviewDetailsForFeedback

object CookieReviewDetailsForFeedback_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CookieReviewDetailsForFeedback,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes the name before the value, inside an object that the caller has opened.
    writer.name("cookieId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cookieId)
  }
}
