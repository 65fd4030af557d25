/*
 * Writes the query's variables as JSON, which here is only "identifier". The field is written only
 * when it is Optional.Present, so an Absent value leaves the key out, while a Present null is
 * written as JSON null.
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.customer.RequestsNationalLeaderboard

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNUSED_VARIABLE",
    "UNNECESSARY_NOT_NULL_ASSERTION")
object RequestsNationalLeaderboard_VariablesAdapter {
  fun serializeVariables(
        writer: JsonWriter,
        value: RequestsNationalLeaderboard,
        customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    if(value.identifier is Optional.Present) {
      writer.name("identifier")
      // present() unwraps the Optional.Present and passes its value to NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.identifier)
    }
  }
}
