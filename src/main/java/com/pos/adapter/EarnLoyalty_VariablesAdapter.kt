package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.EarnLoyalty
import com.pos.type.adapter.EarnLoyaltyMetadata_InputAdapter
import com.pos.type.adapter.EarnLoyaltyType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object EarnLoyalty_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: EarnLoyalty,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("type")
    EarnLoyaltyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // type is always written first; metadata follows only when Present, so an Absent value leaves
    // its key out.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      b_2.d(b_2.b(b_2.c(EarnLoyaltyMetadata_InputAdapter))).b(writer, customScalarAdapters, value.metadata)
    }
  }
}
