/*
 * Converts CalendarEventType to and from its JSON string: reading passes the string to
 * safeValueOf, and writing emits the value's rawValue.
 */
package com.backend.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.backend.type.CalendarEventType

object CalendarEventType_ResponseAdapter : Adapter<CalendarEventType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventType =
    CalendarEventType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
            CalendarEventType) {
        writer.value(value.rawValue)
    }
}
