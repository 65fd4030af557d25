package com.pos.adapter

import com.pos.EphemeralKey
import s4.b_2
import s4.w_2
import w4.g_2

object EphemeralKey_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: EphemeralKey,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Both apiVersion and stripeRegion are written on every call, apiVersion first.
    writer.name("apiVersion")
    b_2.a.toJson(writer, customScalarAdapters, value.apiVersion)
    writer.name("stripeRegion")
    b_2.a.toJson(writer, customScalarAdapters, value.stripeRegion)
  }
}
