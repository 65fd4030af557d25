/*
 * Writes the FetchCookie variables into an already opened JSON object as a single "cookieId" key
 * with the id as a JSON string.
 */
package com.backend.adapter

import com.backend.FetchCookie
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object FetchCookie_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: FetchCookie,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("cookieId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cookieId)
  }
}
