package com.pos.adapter

import com.pos.CancelSubscription
import s4.b_2
import s4.w_2
import w4.g_2

object CancelSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CancelSubscription,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // subscriptionId is the only variable and is written on every call.
    writer.name("subscriptionId")
    b_2.a.toJson(writer, customScalarAdapters, value.subscriptionId)
  }
}
