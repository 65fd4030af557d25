/*
 * Writes ValidateAndEarnEmailLoyalty's one required variable, the code string, as a name/value
 * pair into the JSON object the caller has already opened on the writer.
 */
package com.pos.adapter

import com.pos.ValidateAndEarnEmailLoyalty
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateAndEarnEmailLoyalty_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ValidateAndEarnEmailLoyalty,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
