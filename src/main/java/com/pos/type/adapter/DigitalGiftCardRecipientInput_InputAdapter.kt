package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.DigitalGiftCardRecipientInput
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Writes [DigitalGiftCardRecipientInput]; optional fields are written only when present.
 */
public object DigitalGiftCardRecipientInput_InputAdapter :
    ScalarAdapter<DigitalGiftCardRecipientInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      DigitalGiftCardRecipientInput {
    // Input types are only ever sent, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DigitalGiftCardRecipientInput,
  ) {
    // Only keys and values are written; the caller must already have opened the enclosing object.
    writer.name("phone")
    // phone is required, so it is written on every call.
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    // An absent optional gets no key at all, so the server can tell it apart from an explicit
    // value.
    if (value.name is Optional.Present<*>) {
    writer.name("name")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.name)
    }
    if (value.email is Optional.Present<*>) {
    writer.name("email")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.email)
    }
    if (value.userId is Optional.Present<*>) {
    writer.name("userId")
    ScalarAdapters.OptionalNullableAdapter(ScalarAdapters.NullableStringAdapter).writePresent(writer,
        customScalarAdapters, value.userId)
    }
  }
}
