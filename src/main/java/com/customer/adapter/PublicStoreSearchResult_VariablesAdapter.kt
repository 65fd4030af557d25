/*
 * Writes the variables of a PublicStoreSearchResult operation as JSON: a single "payload" input
 * object, filled by PublicStoreInfoSearchPayload_InputAdapter.
 */
package com.customer.adapter

import com.customer.PublicStoreSearchResult
import com.customer.type.adapter.PublicStoreInfoSearchPayload_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object PublicStoreSearchResult_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PublicStoreSearchResult,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only the key is written here; the obj() wrapper opens and closes the payload object around
    // the input adapter's fields.
    writer.name("payload")
    PublicStoreInfoSearchPayload_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.payload)
  }
}
