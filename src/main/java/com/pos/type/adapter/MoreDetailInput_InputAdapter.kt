/*
 * Serializes MoreDetailInput with a required option string and an optional explanation. fromJson
 * throws on every call, so the type is only ever written.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pos.type.MoreDetailInput

object MoreDetailInput_InputAdapter : Adapter<MoreDetailInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoreDetailInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoreDetailInput,
  ) {
    // Keys are written without beginObject/endObject, and the caller's obj() wrapper supplies the
    // braces.
    writer.name("option")
    StringAdapter.toJson(writer, customScalarAdapters, value.option)
    // When explanation is Absent, nothing is written. Present("too cold") writes "explanation":
    // "too cold", and Present(null) writes null.
    if (value.explanation is Optional.Present) {
      writer.name("explanation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.explanation)
    }
  }
}
