package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.BusinessHoursForStoreDay
import com.pos.type.adapter.DetermineBusinessHoursInput_InputAdapter
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object BusinessHoursForStoreDay_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: BusinessHoursForStoreDay,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Absent options omit the key entirely; a Present value writes both the name and its value.
    if (value.options is Optional.Present) {
      writer.name("options")
      b_2.d(b_2.b(b_2.c(SourceForStoreOptions_InputAdapter))).b(writer, customScalarAdapters, value.options)
    }
    // storeId, type, day and input have no Optional check, so they are written on every call.
    writer.name("storeId")
    b_2.a.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("day")
    b_2.g.toJson(writer, customScalarAdapters, value.day)
    writer.name("input")
    b_2.c(DetermineBusinessHoursInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}
