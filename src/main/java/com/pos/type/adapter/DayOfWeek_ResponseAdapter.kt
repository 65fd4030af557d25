/*
 * Maps DayOfWeek to and from a single JSON string token. It decodes with safeValueOf and encodes
 * with rawValue.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.DayOfWeek

object DayOfWeek_ResponseAdapter : Adapter<DayOfWeek> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayOfWeek {
    // A null token fails at the !! with a NullPointerException, so fromJson never returns null.
    val rawValue = reader.nextString()!!
    return DayOfWeek.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DayOfWeek,
  ) {
    writer.value(value.rawValue)
  }
}
