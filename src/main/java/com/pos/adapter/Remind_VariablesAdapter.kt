/*
 * Writes the recipientId variable of a Remind request as a single JSON string field, on every
 * call, with no Optional check.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.Remind

public object Remind_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Remind,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)
  }
}
