package com.backend.adapter

import com.backend.ClosestStore
import s4.CustomScalarAdapters
import s4.DoubleAdapter
import w4.JsonWriter

object ClosestStore_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ClosestStore,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Latitude is written before longitude; both are plain JSON numbers from doubles.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
