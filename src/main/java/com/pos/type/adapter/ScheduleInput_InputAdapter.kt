/*
 * Writes a ScheduleInput as the fields of a JSON object the caller has opened, and refuses to read
 * one. Keys go out as dayOfWeek, an optional weekOfMonth, time and timezone; only weekOfMonth can
 * be omitted.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.ScheduleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object ScheduleInput_InputAdapter : Adapter<ScheduleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScheduleInput {
    // Input types are only sent, so reading throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduleInput,
  ) {
    writer.name("dayOfWeek")
    // The day enum is written through its response adapter.
    DayOfWeek_ResponseAdapter.toJson(writer, customScalarAdapters, value.dayOfWeek)
    if (value.weekOfMonth is Optional.Present) {
      writer.name("weekOfMonth")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.weekOfMonth)
    }
    writer.name("time")
    // time and timezone are required strings, written as given with no format check.
    StringAdapter.toJson(writer, customScalarAdapters, value.time)
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
