package com.customer.adapter

import adapters.CustomScalarAdapters
import adapters.ScalarAdapters
import com.customer.StoreMap
import json.JsonWriter2

public object StoreMap_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    value: StoreMap,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {    writer.name("latitude")
    // Coordinates use the caller's customScalarAdapters. Names are always written in the order
    // latitude, longitude, timezone.
    ScalarAdapters.CoordinateAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    ScalarAdapters.CoordinateAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("timezone")
    ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
