/*
 * Writes the single storeId variable of a PublicStoreInfo request as a JSON string under
 * "storeId", into an object the caller has already opened.
 */
package com.customer.adapter

import com.customer.PublicStoreInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public object PublicStoreInfo_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, value: PublicStoreInfo,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
