package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.CateringSource
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object CateringSource_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: CateringSource,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // options and pickupDate are each skipped when Absent, so either key may be missing from the
    // output.
    if (value.options is Optional.Present) {
      writer.name("options")
      b_2.d(b_2.b(b_2.c(SourceForStoreOptions_InputAdapter))).b(writer, customScalarAdapters, value.options)
    }
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.pickupDate)
    }
    // storeId and type have no Optional check and are always written.
    writer.name("storeId")
    b_2.a.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
