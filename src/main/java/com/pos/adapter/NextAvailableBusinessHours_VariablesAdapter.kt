/*
 * Writes the variables of a NextAvailableBusinessHours request in a fixed key order: options,
 * storeId, type, then input. Only options depends on an Optional. The nested values are written by
 * the schema-type adapters, so this function only picks the keys, their order and whether options
 * is included.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.NextAvailableBusinessHours
import com.pos.type.adapter.DetermineBusinessHoursInput_InputAdapter
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter

public object NextAvailableBusinessHours_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: NextAvailableBusinessHours,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // When Present, options is written as a nested object. When Absent, the key is
    // skipped entirely.
    if (value.options is Optional.Present) {
      writer.name("options")
      SourceForStoreOptions_InputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.options)
    }
    // storeId, type and input have no Optional check, so all three are written on every call,
    // after options if it was present.
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("type")
    // type goes through its adapter without an obj() wrapper, so it is written as a single value
    // and not as a nested object.
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("input")
    // input is wrapped in obj(), so its fields are written inside a nested JSON object that the
    // wrapper opens and closes.
    DetermineBusinessHoursInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
