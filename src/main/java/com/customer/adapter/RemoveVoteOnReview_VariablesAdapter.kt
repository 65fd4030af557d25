/*
 * Writes the variables of the RemoveVoteOnReview operation as JSON: one reviewId string field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.RemoveVoteOnReview

object RemoveVoteOnReview_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RemoveVoteOnReview,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes only the name/value pair. The caller must have a JSON object open.
    writer.name("reviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reviewId)
  }
}
