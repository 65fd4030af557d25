/*
 * Writes the variables of the UpgradeLegacyToken operation as JSON: one legacyToken string field.
 */
package com.auth.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.auth.UpgradeLegacyToken

object UpgradeLegacyToken_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpgradeLegacyToken,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes only a name/value pair. The caller owns the enclosing JSON object.
    writer.name("legacyToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.legacyToken)
  }
}
