package com.backend.adapter

import com.backend.FetchCookies
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object FetchCookies_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: FetchCookies,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("cookieId")
    // The cookieId key is written on every call through the list() wrapper.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.cookieId)
  }
}
