package com.pos.adapter

import com.pos.StripePublishableKeyQuery
import s4.b_2
import s4.w_2
import w4.g_2

object StripePublishableKeyQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: StripePublishableKeyQuery,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // stripeRegion is the only variable and is always written.
    writer.name("stripeRegion")
    b_2.a.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
