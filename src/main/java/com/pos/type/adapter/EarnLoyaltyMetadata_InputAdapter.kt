/*
 * Turns an EarnLoyaltyMetadata into JSON object members for a request and rejects reading. Each of
 * its five fields is Optional, so toJson tests them one by one and writes only the present ones.
 * The string fields go through NullableStringAdapter and the three flags through
 * NullableBooleanAdapter. Keys come out in a fixed order: birthday, email,
 * optedInToMarketingEmails, optedInToSMS, verifyEmail.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.EarnLoyaltyMetadata
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes [EarnLoyaltyMetadata]; optional fields are written only when present.
 */
public object EarnLoyaltyMetadata_InputAdapter : ScalarAdapter<EarnLoyaltyMetadata> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EarnLoyaltyMetadata {
    // This always throws, since this type is only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnLoyaltyMetadata,
  ) {
    // Example: birthday Present(null), verifyEmail Present(true) and the rest Absent produce
    // "birthday": null, "verifyEmail": true.
    if (value.birthday is Optional.Present) {
    writer.name("birthday")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.birthday)
    }
    if (value.email is Optional.Present) {
    writer.name("email")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.email)
    }
    if (value.optedInToMarketingEmails is Optional.Present) {
    writer.name("optedInToMarketingEmails")
    // present() expects an Optional.Present, so the is Optional.Present test above must stay
    // paired with it.
    NullableBooleanAdapter.present().toJson(writer,
        customScalarAdapters, value.optedInToMarketingEmails)
    }
    if (value.optedInToSMS is Optional.Present) {
    writer.name("optedInToSMS")
    NullableBooleanAdapter.present().toJson(writer,
        customScalarAdapters, value.optedInToSMS)
    }
    if (value.verifyEmail is Optional.Present) {
    writer.name("verifyEmail")
    NullableBooleanAdapter.present().toJson(writer,
        customScalarAdapters, value.verifyEmail)
    }
  }
}
