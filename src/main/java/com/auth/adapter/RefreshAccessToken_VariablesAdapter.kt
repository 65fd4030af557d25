/*
 * Writes the variables of the RefreshAccessToken operation as JSON: one refreshToken string field.
 */
package com.auth.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.auth.RefreshAccessToken

object RefreshAccessToken_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RefreshAccessToken,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The field name is written before its value, as JsonWriter requires inside an object. The
    // object itself is opened by the caller.
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
