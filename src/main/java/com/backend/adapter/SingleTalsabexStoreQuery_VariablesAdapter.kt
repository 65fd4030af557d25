/*
 * Writes the SingleTalsabexStoreQuery variables into an already opened JSON object as one
 * "storeId" key followed by the store id as a JSON string.
 */
package com.backend.adapter

import com.backend.SingleTalsabexStoreQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object SingleTalsabexStoreQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SingleTalsabexStoreQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
