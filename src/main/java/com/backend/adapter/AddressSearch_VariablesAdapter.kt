/*
 * Writes the AddressSearch operation's variables into a JSON object the caller has already opened,
 * as one "search" key followed by its string value.
 */
package com.backend.adapter

import com.backend.AddressSearch
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object AddressSearch_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AddressSearch,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
