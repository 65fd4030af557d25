package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.UpdateRecipient
import s4.ScalarAdapter
import s4.ScalarAdapters
import s4.CustomScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Only recipientId is required. Every other key is written only when Present, so a partial update
 * sends just the fields that were set.
 */
object UpdateRecipient_InputAdapter : ScalarAdapter<UpdateRecipient> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdateRecipient {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateRecipient,
  ) {
    // recipientId must be non-null; it is always written, before any optional key.
    writer.name("recipientId")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)

    if (value.name is Optional.Present) {
      writer.name("name")
      ScalarAdapters.present(
        ScalarAdapters.NullableStringAdapter
      ).writePresent(writer, customScalarAdapters, value.name as Optional.Present)
    }

    // phoneOrEmail, phoneNumber and email are independent keys. Nothing here stops all three being
    // sent together.
    if (value.phoneOrEmail is Optional.Present) {
      writer.name("phoneOrEmail")
      ScalarAdapters.present(
        ScalarAdapters.NullableStringAdapter
      ).writePresent(writer, customScalarAdapters, value.phoneOrEmail as Optional.Present)
    }

    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      ScalarAdapters.present(
        ScalarAdapters.NullableStringAdapter
      ).writePresent(writer, customScalarAdapters, value.phoneNumber as Optional.Present)
    }

    if (value.email is Optional.Present) {
      writer.name("email")
      ScalarAdapters.present(
        ScalarAdapters.NullableStringAdapter
      ).writePresent(writer, customScalarAdapters, value.email as Optional.Present)
    }

    // The gift message is a nested object written by GiftMessageInput_InputAdapter. Present(null)
    // writes "message": null instead of leaving the key out.
    if (value.message is Optional.Present) {
      writer.name("message")
      ScalarAdapters.present(
        ScalarAdapters.nullable(
            ScalarAdapters.obj(
              GiftMessageInput_InputAdapter
            )
          )
      ).writePresent(writer, customScalarAdapters, value.message as Optional.Present)
    }
  }
}
