/*
 * Writes a DigitalGiftCardSenderInput as JSON object members and throws if asked to read one. All
 * three fields are optional, so toJson checks each for Optional.Present in turn. With every field
 * Absent it writes no members at all, which leaves an empty object once the caller closes it.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.DigitalGiftCardSenderInput
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes [DigitalGiftCardSenderInput]; optional fields are written only when present.
 */
public object DigitalGiftCardSenderInput_InputAdapter :
    ScalarAdapter<DigitalGiftCardSenderInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DigitalGiftCardSenderInput {
    // Reading this input type is not supported, and the call always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DigitalGiftCardSenderInput,
  ) {
    // Present("x") writes "name": "x", Present(null) writes "name": null, and Absent writes
    // nothing for this key.
    if (value.name is Optional.Present) {
    writer.name("name")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.name)
    }
    if (value.businessName is Optional.Present) {
    writer.name("businessName")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.businessName)
    }
    if (value.businessImageKey is Optional.Present) {
    writer.name("businessImageKey")
    NullableStringAdapter.present().toJson(writer,
        customScalarAdapters, value.businessImageKey)
    }
  }
}
