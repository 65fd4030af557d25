/*
 * Writes the variables of the SearchCookies operation as JSON: one searchTerm string field.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.SearchCookies

object SearchCookies_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SearchCookies,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes only the name/value pair. The enclosing object belongs to the caller.
    writer.name("searchTerm")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchTerm)
  }
}
