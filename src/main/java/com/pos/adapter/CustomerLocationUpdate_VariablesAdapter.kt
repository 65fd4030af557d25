package com.pos.adapter

import com.pos.CustomerLocationUpdate
import s4.b_2
import s4.w_2
import w4.g_2

object CustomerLocationUpdate_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CustomerLocationUpdate,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // orderId, latitude and longitude are all written unconditionally; each name call precedes its
    // value.
    writer.name("orderId")
    b_2.a.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("latitude")
    b_2.a.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    b_2.a.toJson(writer, customScalarAdapters, value.longitude)
  }
}
