package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CustomerGiftsAndVouchers
import s4.b_2
import s4.w_2
import w4.g_2

public object CustomerGiftsAndVouchers_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: CustomerGiftsAndVouchers,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only a Present value writes the key. An Absent pickupDate leaves "pickupDate" out entirely.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
