package com.pos.adapter

import com.pos.AckGiftCard
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object AckGiftCard_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: AckGiftCard,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Each name call must come right before the value written for it.
    writer.name("sentDigitalGiftCardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
  }
}
