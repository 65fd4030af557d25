/*
 * Reads CaptureStatus from a JSON string through safeValueOf and writes it back as its rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.CaptureStatus

object CaptureStatus_ResponseAdapter : Adapter<CaptureStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaptureStatus {
    // The !! makes a JSON null throw NullPointerException.
    val rawValue = reader.nextString()!!
    return CaptureStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CaptureStatus,
  ) {
    writer.value(value.rawValue)
  }
}
