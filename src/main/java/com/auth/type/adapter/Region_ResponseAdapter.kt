package com.auth.type.adapter

import com.auth.type.Region
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader
import w4.JsonWriter

object Region_ResponseAdapter : ScalarAdapter<Region> {

  /**
   * The !! makes a JSON null fail here rather than yielding a null region.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region =
      Region.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Region
  ) {
    writer.value(value.rawValue)
  }
}
