package com.pos.adapter

import com.pos.AckGiftCard
import s4.b_2
import s4.w_2
import w4.g_2

object AckGiftCard_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: AckGiftCard,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Each name call must come right before the value written for it.
    writer.name("sentDigitalGiftCardId")
    b_2.a.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
  }
}
