package com.auth.type.adapter

import com.auth.type.App
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import w4.JsonReader
import w4.JsonWriter

object App_ResponseAdapter : ScalarAdapter<App> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): App {
    // The !! throws when the JSON value is null instead of a string.
    return App.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: App
  ) {
    writer.value(value.rawValue)
  }
}
