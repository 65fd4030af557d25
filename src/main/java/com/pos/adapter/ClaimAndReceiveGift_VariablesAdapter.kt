package com.pos.adapter

import com.pos.ClaimAndReceiveGift
import s4.b_2
import s4.w_2
import w4.g_2

object ClaimAndReceiveGift_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ClaimAndReceiveGift,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // All three values are always written, each preceded by its key name, in this fixed order.
    writer.name("recipientId")
    b_2.a.toJson(writer, customScalarAdapters, value.recipientId)
    writer.name("phoneNumber")
    b_2.a.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("signature")
    b_2.a.toJson(writer, customScalarAdapters, value.signature)
  }
}
