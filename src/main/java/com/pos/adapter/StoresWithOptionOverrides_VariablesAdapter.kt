package com.pos.adapter

import com.pos.StoresWithOptionOverrides
import s4.b_2
import s4.w_2
import w4.g_2

object StoresWithOptionOverrides_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: StoresWithOptionOverrides,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // timezone is the only variable; it is written unconditionally, with no presence check.
    writer.name("timezone")
    b_2.a.toJson(writer, customScalarAdapters, value.timezone)
  }
}
