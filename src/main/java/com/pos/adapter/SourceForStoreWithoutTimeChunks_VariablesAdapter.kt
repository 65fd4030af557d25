/*
 * Writes the variables of a SourceForStoreWithoutTimeChunks into the caller's open JSON object.
 * storeId and type are written unconditionally, while options and pickupDate are written only when
 * they are Optional.Present.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SourceForStoreWithoutTimeChunks_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SourceForStoreWithoutTimeChunks,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // An Absent options leaves the key out entirely. Present(null) still writes "options": null,
    // because the chain unwraps Present, lets nullable() pass null through, and otherwise writes a
    // nested object.
    if(value.options is Optional.Present) {
      writer.name("options")
      SourceForStoreOptions_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.options)
    }

    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    // This follows the same rule as options: Absent omits the key, Present(null) sends null, and
    // Present("x") sends the string.
    if(value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
