package com.pos.adapter

import com.pos.SentDigitalGiftCard
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object SentDigitalGiftCard_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SentDigitalGiftCard,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The key string is sent as written, so it must match the operation's variable name.
    writer.name("sentDigitalGiftCardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
  }
}
