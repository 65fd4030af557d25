package com.pos.adapter

import com.pos.ValidateShipping
import s4.b_2
import s4.w_2
import w4.g_2

object ValidateShipping_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ValidateShipping,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // addressId is the only variable and is always written.
    writer.name("addressId")
    b_2.a.toJson(writer, customScalarAdapters, value.addressId)
  }
}
