/*
 * Serializes EarnRewardsMetadata as GraphQL input; it can only be written, never read. Each of the
 * four fields is emitted only when its Optional is Present, so omitted fields are left out of the
 * JSON entirely while an explicit null is sent as null.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.EarnRewardsMetadata
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object EarnRewardsMetadata_InputAdapter : Adapter<EarnRewardsMetadata> {
  /**
   * Reading always throws IllegalStateException; this adapter supports writing only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EarnRewardsMetadata = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnRewardsMetadata,
  ) {
    // Example: birthday = Optional.Present(null) writes "birthday": null, while Optional.Absent
    // writes nothing; no beginObject or endObject is written here, so the caller must wrap these
    // pairs.
    if (value.birthday is Optional.Present) {
      writer
        .name("birthday")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.birthday)
    }
    if (value.email is Optional.Present) {
      writer
        .name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.optedInToMarketingEmails is Optional.Present) {
      writer
        .name("optedInToMarketingEmails")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.optedInToMarketingEmails)
    }
    if (value.optedInToSMS is Optional.Present) {
      writer
        .name("optedInToSMS")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.optedInToSMS)
    }
  }
}
