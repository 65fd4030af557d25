/*
 * Reads a SentDigitalGiftCardStatus from one JSON string using safeValueOf and writes it back as
 * that constant's rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.SentDigitalGiftCardStatus

object SentDigitalGiftCardStatus_ResponseAdapter : Adapter<SentDigitalGiftCardStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SentDigitalGiftCardStatus {
    // nextString's result is forced non-null with !!, so a null value ends in an exception.
    val rawValue = reader.nextString()!!
    return SentDigitalGiftCardStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SentDigitalGiftCardStatus,
  ) {
    // Emits a bare string value; the field name is the caller's to write.
    writer.value(value.rawValue)
  }
}
