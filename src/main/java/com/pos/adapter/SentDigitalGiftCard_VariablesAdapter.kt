package com.pos.adapter

import com.pos.SentDigitalGiftCard
import s4.b_2
import s4.w_2
import w4.g_2

object SentDigitalGiftCard_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SentDigitalGiftCard,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The key string is sent as written, so it must match the operation's variable name.
    writer.name("sentDigitalGiftCardId")
    b_2.a.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
  }
}
