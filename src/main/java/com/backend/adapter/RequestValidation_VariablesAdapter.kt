/*
 * Writes the RequestValidation variables into an already opened JSON object as a single "phone"
 * key followed by the phone value as a JSON string.
 */
package com.backend.adapter

import com.backend.RequestValidation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object RequestValidation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RequestValidation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
