/*
 * Writes CateringSource variables into a JSON object that the caller has opened. The optional
 * options and pickupDate come first, each written only when present, followed by the required
 * storeId and type.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CateringSource
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CateringSource_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CateringSource,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    if (value.options is Optional.Present) {
      writer.name("options")
      // Unlike the other store-source adapters, this chain includes nullable(), so
      // Optional.Present(null) writes an explicit JSON null. This means options can be cleared as
      // well as set or omitted.
      SourceForStoreOptions_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.options)
    }
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      // For example, Present("x") writes "pickupDate":"x", Present(null) writes "pickupDate":null,
      // and Absent writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
