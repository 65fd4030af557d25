/*
 * Writes the variables of a PublicStoreInfoSearch request as a single "payload" key, whose value
 * the input adapter emits as a nested JSON object through obj(). Only a name and a value are
 * written, so the caller must already have opened an object.
 */
package com.customer.adapter

import com.customer.PublicStoreInfoSearch
import com.customer.type.adapter.PublicStoreInfoSearchPayload_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

public object PublicStoreInfoSearch_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, value: PublicStoreInfoSearch,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("payload")
    PublicStoreInfoSearchPayload_InputAdapter.obj().toJson(writer, customScalarAdapters, value.payload)
  }
}
