package com.pos.adapter

import com.pos.CateringInfo
import s4.b_2
import s4.w_2
import w4.g_2

object CateringInfo_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CateringInfo,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // All three keys are written unconditionally, in storeId, start, end order, each after its
    // name.
    writer.name("storeId")
    b_2.a.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("start")
    b_2.a.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    b_2.a.toJson(writer, customScalarAdapters, value.end)
  }
}
