/*
 * Serializes an UpdateRecipient into GraphQL input JSON and throws if asked to read one.
 * recipientId is always written. Every other field is an Optional and appears only when Present,
 * so a value with only recipientId set produces a single-key object. The string fields use the
 * nullable adapter, so an explicit null can be sent for them.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.UpdateRecipient
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UpdateRecipient_InputAdapter : ScalarAdapter<UpdateRecipient> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateRecipient {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateRecipient,
  ) {
    // recipientId uses the non-null StringAdapter, so every payload this adapter writes includes
    // it.
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)

    // With NullableStringAdapter, Present(null) writes an explicit JSON null, while Absent omits
    // the key. The same holds for the three string fields below.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.phoneOrEmail is Optional.Present) {
      writer.name("phoneOrEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneOrEmail)
    }

    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }

    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }

    // message is a nested object. obj() writes GiftMessageInput_InputAdapter's fields inside their
    // own braces, and nullable() turns Present(null) into a JSON null.
    if (value.message is Optional.Present) {
      writer.name("message")
      GiftMessageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
