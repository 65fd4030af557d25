package com.pos.adapter

import com.pos.ValidateShipping
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ValidateShipping_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ValidateShipping,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // addressId is the only variable and is always written.
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
