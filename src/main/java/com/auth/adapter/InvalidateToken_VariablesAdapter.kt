/*
 * Writes the variables of the InvalidateToken operation as JSON: a single refreshTokenId string
 * field.
 */
package com.auth.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.auth.InvalidateToken

object InvalidateToken_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: InvalidateToken,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Only a name/value pair is written, with no beginObject, so the caller must already have a
    // JSON object open.
    writer.name("refreshTokenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshTokenId)
  }
}
