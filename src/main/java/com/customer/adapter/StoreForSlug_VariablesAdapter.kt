/*
 * Writes the operation's variables as JSON, putting the slug value under the "slug" key; the
 * caller supplies the surrounding braces, and slug is passed as a non-null String.
 */
package com.customer.adapter

import com.customer.StoreForSlug
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object StoreForSlug_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: StoreForSlug,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
