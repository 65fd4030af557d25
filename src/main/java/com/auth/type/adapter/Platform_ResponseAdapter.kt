package com.auth.type.adapter

import com.auth.type.Platform
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader
import w4.JsonWriter

object Platform_ResponseAdapter : ScalarAdapter<Platform> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
    // The !! throws on a JSON null, so this adapter only reads non-null strings.
    return Platform.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Platform
  ) {
    writer.value(value.rawValue)
  }
}
