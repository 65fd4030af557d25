/*
 * Writes Store's single storeId variable as a JSON string field into the writer's current object,
 * leaving the enclosing braces to whoever calls serializeVariables.
 */
package com.backend.adapter

import com.backend.Store
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object Store_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Store,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
