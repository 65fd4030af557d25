/*
 * Writes the three variables of StoreForCoordinates into the writer's current JSON object, each as
 * a name followed by its value, in the fixed order latitude, longitude, type.
 */
package com.backend.adapter

import com.backend.StoreForCoordinates
import com.backend.type.adapter.StoreProximityType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter

object StoreForCoordinates_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreForCoordinates,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("type")
    // The type value goes through the project's StoreProximityType response adapter instead of a
    // built-in scalar adapter like the two coordinates.
    StoreProximityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
