/*
 * Writes the variables of the VoteOnReview operation as JSON: one voteInput field holding a
 * VoteOnMenuItemReviewInput object.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.customer.VoteOnReview
import com.customer.type.adapter.VoteOnMenuItemReviewInput_InputAdapter

object VoteOnReview_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: VoteOnReview,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The key here is voteInput, not input. obj() nests the input's fields inside their own
    // object.
    writer.name("voteInput")
    VoteOnMenuItemReviewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.voteInput)
  }
}
