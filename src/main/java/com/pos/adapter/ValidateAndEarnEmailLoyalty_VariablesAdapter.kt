package com.pos.adapter

import com.pos.ValidateAndEarnEmailLoyalty
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ValidateAndEarnEmailLoyalty_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ValidateAndEarnEmailLoyalty,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The code is always written; there is no presence check.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
