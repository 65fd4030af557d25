package com.pos.adapter

import com.pos.ValidateAndEarnEmailLoyalty
import s4.b_2
import s4.w_2
import w4.g_2

object ValidateAndEarnEmailLoyalty_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ValidateAndEarnEmailLoyalty,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The code is always written; there is no presence check.
    writer.name("code")
    b_2.a.toJson(writer, customScalarAdapters, value.code)
  }
}
