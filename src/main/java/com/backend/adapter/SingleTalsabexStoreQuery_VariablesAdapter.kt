package com.backend.adapter

import com.backend.SingleTalsabexStoreQuery
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object SingleTalsabexStoreQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SingleTalsabexStoreQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // storeId is the only variable and is always written.
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
