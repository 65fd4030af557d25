package com.pos.adapter

import com.pos.CustomerInformationFull
import s4.b_2
import s4.w_2
import w4.g_2

public object CustomerInformationFull_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: CustomerInformationFull,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Written on every call with no Optional check, so "stripeRegion" is always sent.
    writer.name("stripeRegion")
    b_2.a.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
