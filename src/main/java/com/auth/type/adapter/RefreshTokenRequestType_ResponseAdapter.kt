package com.auth.type.adapter

import com.auth.type.RefreshTokenRequestType
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader
import w4.JsonWriter

object RefreshTokenRequestType_ResponseAdapter : ScalarAdapter<RefreshTokenRequestType> {

  override
      /**
       * Reads the type's string form; the !! throws if the value is JSON null.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenRequestType = RefreshTokenRequestType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshTokenRequestType
  ) {
    // Writes the same raw string.
    writer.value(value.rawValue)
  }
}
