package com.customer.adapter

import com.customer.PublicStoreSearchResult
import com.customer.type.adapter.PublicStoreInfoSearchPayload_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object PublicStoreSearchResult_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: PublicStoreSearchResult,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The name has to be written before the value, which lands under the "payload" key.
    writer.name("payload")
    b_2.c(PublicStoreInfoSearchPayload_InputAdapter).toJson(writer,
        customScalarAdapters, value.payload)
  }
}
