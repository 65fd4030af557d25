/*
 * Converts CalendarEventType to its rawValue string for JSON and parses a string back through
 * safeValueOf.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.CalendarEventType

object CalendarEventType_ResponseAdapter : Adapter<CalendarEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventType {
    // The !! throws NullPointerException when the token is a JSON null.
    val rawValue = reader.nextString()!!
    return CalendarEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalendarEventType,
  ) {
    writer.value(value.rawValue)
  }
}
