/*
 * Writes the variables of an AllowedDaysToOrderForStoreSource operation as name/value pairs into a
 * JSON object that the caller opens and closes. options is written only when it is set, while
 * storeId and type are written on every call.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.AllowedDaysToOrderForStoreSource
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object AllowedDaysToOrderForStoreSource_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AllowedDaysToOrderForStoreSource,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // When options is Optional.Absent, the key is left out entirely. There is no nullable() step
    // in the chain, so the value wrapped in Present must be a non-null object.
    if (value.options is Optional.Present) {
      writer.name("options")
      SourceForStoreOptions_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.options)
    }
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
