/*
 * Writes a DigitalGiftCardRecipientInput as the members of a JSON object and refuses to read one
 * back. toJson writes phone every time, then name, email and userId only when each is
 * Optional.Present. It emits no object braces, so the caller must already have opened the object.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.DigitalGiftCardRecipientInput
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes [DigitalGiftCardRecipientInput]; optional fields are written only when present.
 */
public object DigitalGiftCardRecipientInput_InputAdapter :
    ScalarAdapter<DigitalGiftCardRecipientInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DigitalGiftCardRecipientInput {
    // Reading is not supported for this input type, so any call fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DigitalGiftCardRecipientInput,
  ) {
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    // An Absent name leaves the key out entirely, while Present(null) writes "name": null.
    // present() expects an Optional.Present, so it stays behind this check.
    if (value.name is Optional.Present) {
    writer.name("name")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.name)
    }
    if (value.email is Optional.Present) {
    writer.name("email")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.email)
    }
    if (value.userId is Optional.Present) {
    writer.name("userId")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.userId)
    }
  }
}
