/*
 * Writes the five variables of a BusinessHoursForStoreDay operation into a JSON object that the
 * caller opens and must close. The first three follow the options, storeId and type pattern of the
 * other store-source adapters, then day and input are added.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.BusinessHoursForStoreDay
import com.pos.type.adapter.DetermineBusinessHoursInput_InputAdapter
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BusinessHoursForStoreDay_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: BusinessHoursForStoreDay,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // If options is Absent, no key is written. Present(x) writes x through the input object
    // adapter, and x cannot be null because the chain has no nullable() step.
    if (value.options is Optional.Present) {
      writer.name("options")
      SourceForStoreOptions_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.options)
    }
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("day")
    // AnyAdapter writes day according to its runtime value, such as a map, list, string, number,
    // boolean or null, so this line enforces no shape.
    AnyAdapter.toJson(writer, customScalarAdapters, value.day)
    writer.name("input")
    // input is required: obj() writes it as a nested JSON object with no Optional or null wrapper.
    DetermineBusinessHoursInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
