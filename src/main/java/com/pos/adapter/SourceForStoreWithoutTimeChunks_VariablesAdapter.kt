package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.type.adapter.SourceForStoreOptions_InputAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object SourceForStoreWithoutTimeChunks_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SourceForStoreWithoutTimeChunks,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Optional variables are written only when Present; an absent one leaves out the key entirely
    // instead of sending null.
    if(value.options is Optional.Present) {
      writer.name("options")
      b_2.d(b_2.b(b_2.c(SourceForStoreOptions_InputAdapter))).b(writer, customScalarAdapters, value.options as Optional.Present)
    }

    // storeId and type are always written, between the two optional fields.
    writer.name("storeId")
    b_2.a.toJson(writer, customScalarAdapters, value.storeId)

    writer.name("type")
    SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    if(value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.pickupDate as Optional.Present)
    }
  }
}
