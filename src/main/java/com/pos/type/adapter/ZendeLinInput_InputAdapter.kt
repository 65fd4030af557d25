/*
 * Serializes ZendeLinInput, whose only field is the currency; fromJson throws since this input
 * type is never read back.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.ZendeLinInput

object ZendeLinInput_InputAdapter : Adapter<ZendeLinInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZendeLinInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZendeLinInput,
  ) {
    writer.name("currency")
    // The enum field has no input adapter of its own here; Currency_ResponseAdapter's toJson
    // writes its value after the name.
    Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
