package com.backend.adapter

import com.backend.StoreForCoordinates
import com.backend.type.adapter.StoreProximityType_ResponseAdapter
import s4.Adapters
import s4.CustomScalarAdapters
import w4.JsonWriter

object StoreForCoordinates_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreForCoordinates,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Latitude, longitude and type are written as three keys in this order, and each name() call
    // must come directly before its value.
    writer.name("latitude")
    Adapters.c.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    Adapters.c.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("type")
    StoreProximityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
