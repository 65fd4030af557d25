package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.EarnLoyaltyMetadata
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Writes [EarnLoyaltyMetadata]; optional fields are written only when present.
 */
public object EarnLoyaltyMetadata_InputAdapter : ScalarAdapter<EarnLoyaltyMetadata> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EarnLoyaltyMetadata {
    // Reading always throws, because this input type is never expected in a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnLoyaltyMetadata,
  ) {
    // All fields are optional, and each key is written only when its value is present. An empty
    // input writes nothing.
    if (value.birthday is Optional.Present<*>) {
    writer.name("birthday")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.birthday)
    }
    if (value.email is Optional.Present<*>) {
    writer.name("email")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.email)
    }
    // Boolean flags follow the same rule: an absent flag is left out rather than sent as false.
    if (value.optedInToMarketingEmails is Optional.Present<*>) {
    writer.name("optedInToMarketingEmails")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableBooleanAdapter).writePresent(writer,
        customScalarAdapters, value.optedInToMarketingEmails)
    }
    if (value.optedInToSMS is Optional.Present<*>) {
    writer.name("optedInToSMS")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableBooleanAdapter).writePresent(writer,
        customScalarAdapters, value.optedInToSMS)
    }
  }
}
