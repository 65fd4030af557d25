package com.pos.type.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.type.ScheduleInput
import s4.Adapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonReader
import w4.JsonWriter

public object ScheduleInput_InputAdapter : Adapter<ScheduleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScheduleInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduleInput,
  ) {
    // dayOfWeek, time and timezone are always written. weekOfMonth is the only field left out when
    // Absent.
    writer.name("dayOfWeek")
    DayOfWeek_ResponseAdapter.toJson(writer, customScalarAdapters, value.dayOfWeek)
    if (value.weekOfMonth is Optional.Present) {
      writer.name("weekOfMonth")
      Adapters.present(Adapters.k).toJson(writer,
          customScalarAdapters, value.weekOfMonth)
    }
    // time and timezone go out as plain strings, and nothing here checks their format.
    writer.name("time")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.time)
    writer.name("timezone")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
