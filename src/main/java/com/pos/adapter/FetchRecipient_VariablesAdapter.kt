/*
 * Writes the one variable of a FetchRecipient request, recipientId, as a required JSON string
 * field inside the object the caller has opened.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.FetchRecipient

public object FetchRecipient_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: FetchRecipient,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The field is written on every call, since it has no Optional wrapper.
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)
  }
}
