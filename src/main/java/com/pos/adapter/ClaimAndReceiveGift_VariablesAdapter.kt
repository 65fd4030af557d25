package com.pos.adapter

import com.pos.ClaimAndReceiveGift
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ClaimAndReceiveGift_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ClaimAndReceiveGift,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // All three values are always written, each preceded by its key name, in this fixed order.
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("signature")
    StringAdapter.toJson(writer, customScalarAdapters, value.signature)
  }
}
