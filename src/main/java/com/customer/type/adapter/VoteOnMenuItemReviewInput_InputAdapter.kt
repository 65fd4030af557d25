/*
 * Writes VoteOnMenuItemReviewInput as reviewId (a string) and vote (an integer) into the object
 * the caller has opened. Like the other input adapters, it refuses to read.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.VoteOnMenuItemReviewInput

object VoteOnMenuItemReviewInput_InputAdapter : Adapter<VoteOnMenuItemReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteOnMenuItemReviewInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VoteOnMenuItemReviewInput,
  ) {
    writer.name("reviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reviewId)
    writer.name("vote")
    // vote goes out as a JSON number through IntAdapter, not as a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.vote)
  }
}
