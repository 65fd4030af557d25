package com.customer.adapter

import com.customer.PublicStoreSearchResult
import com.customer.type.adapter.PublicStoreInfoSearchPayload_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object PublicStoreSearchResult_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: PublicStoreSearchResult,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // The name has to be written before the value, which lands under the "payload" key.
    writer.name("payload")
    PublicStoreInfoSearchPayload_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.payload)
  }
}
