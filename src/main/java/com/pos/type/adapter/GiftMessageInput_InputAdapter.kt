/*
 * Writes the two optional string fields of GiftMessageInput, text and videoKey, into a JSON object
 * the caller has opened. This is an input-only adapter, and its fromJson always throws.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.type.GiftMessageInput

object GiftMessageInput_InputAdapter : Adapter<GiftMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftMessageInput,
  ) {
    // Absent leaves the key out entirely, while Optional.Present(null) writes "text": null. An
    // omitted field and an explicit null therefore produce different JSON.
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
    // The same rule applies as for text. Present("k1") writes "videoKey": "k1", and Absent writes
    // nothing, so both keys can be missing and the result is an empty set of fields.
    if (value.videoKey is Optional.Present) {
      writer.name("videoKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoKey)
    }
  }
}
