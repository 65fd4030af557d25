package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.ReplyToGiftCard
import s4.b_2
import s4.w_2
import w4.g_2

object ReplyToGiftCard_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: ReplyToGiftCard, customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    writer.name("sentDigitalGiftCardId")
    b_2.a.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
    // Absent optionals are omitted, so no key is sent. sentDigitalGiftCardId is always written.
    if (value.videoKey is Optional.Present) {
      writer.name("videoKey")
      b_2.d(b_2.i)
          .b(writer, customScalarAdapters, value.videoKey)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      b_2.d(b_2.i)
          .b(writer, customScalarAdapters, value.message)
    }
  }
}
