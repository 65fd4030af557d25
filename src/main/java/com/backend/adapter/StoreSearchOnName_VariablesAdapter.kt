/*
 * Writes the search text of StoreSearchOnName as a single query string field into the writer's
 * current object, with no optional or nested values involved.
 */
package com.backend.adapter

import com.backend.StoreSearchOnName
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object StoreSearchOnName_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreSearchOnName,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
