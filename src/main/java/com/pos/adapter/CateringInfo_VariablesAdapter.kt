package com.pos.adapter

import com.pos.CateringInfo
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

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
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("start")
    StringAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    StringAdapter.toJson(writer, customScalarAdapters, value.end)
  }
}
