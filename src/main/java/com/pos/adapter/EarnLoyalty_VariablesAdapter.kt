/*
 * Writes EarnLoyalty variables into a JSON object that the caller opened. type is always written,
 * through EarnLoyaltyType_ResponseAdapter, and metadata follows only when it is set.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.EarnLoyalty
import com.pos.type.adapter.EarnLoyaltyMetadata_InputAdapter
import com.pos.type.adapter.EarnLoyaltyType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object EarnLoyalty_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EarnLoyalty,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("type")
    EarnLoyaltyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // If metadata is Absent, the key is left out. Because the chain lacks nullable(), a Present
    // value must hold a non-null object.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      EarnLoyaltyMetadata_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
