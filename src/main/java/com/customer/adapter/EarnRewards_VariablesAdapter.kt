/*
 * Writes the EarnRewards operation variables as JSON fields: type on every call, and metadata only
 * when a value was set for it.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.EarnRewards
import com.customer.type.adapter.EarnRewardsMetadata_InputAdapter
import com.customer.type.adapter.EarnRewardsType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

object EarnRewards_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EarnRewards,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("type")
    EarnRewardsType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // An Optional.Absent metadata leaves the key out entirely, while Optional.Present(null) writes
    // an explicit JSON null through nullable().
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      EarnRewardsMetadata_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
