package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.AllowedDaysToOrderForStoreSource
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object AllowedDaysToOrderForStoreSource_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: AllowedDaysToOrderForStoreSource,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Absent options leave the key out altogether, so only a Present value reaches the wrapped
    // adapter below; storeId and type are always written.
    if (value.options is Optional.Present) {
      writer.name("options")
      b_2.d(b_2.b(b_2.c(SourceForStoreOptions_InputAdapter))).b(writer, customScalarAdapters, value.options)
    }
    writer.name("storeId")
    b_2.a.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
