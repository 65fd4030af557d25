package com.auth.type.adapter

import com.auth.type.RefreshTokenRequestErrors
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader
import w4.JsonWriter

object RefreshTokenRequestErrors_ResponseAdapter : ScalarAdapter<RefreshTokenRequestErrors> {

  override
      /**
       * Reads the error as a string; the !! throws if the value is JSON null.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenRequestErrors = RefreshTokenRequestErrors.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenRequestErrors
  ) {
    // Writes rawValue back.
    writer.value(value.rawValue)
  }
}
