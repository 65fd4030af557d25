package com.pos.adapter

import com.pos.ResumeSubscription
import s4.b_2
import s4.w_2
import w4.g_2

/**
 * Both variables are always written, each name call immediately followed by its value.
 */
object ResumeSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ResumeSubscription,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("subscriptionId")
    b_2.a.toJson(writer, customScalarAdapters, value.subscriptionId)

    writer.name("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}
