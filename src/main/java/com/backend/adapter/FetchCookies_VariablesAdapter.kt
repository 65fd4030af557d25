package com.backend.adapter

import com.backend.FetchCookies
import s4.CustomScalarAdapters
import s4.StringAdapter
import s4.notNull
import w4.JsonWriter

object FetchCookies_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: FetchCookies,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    writer.name("cookieId")
    // The cookieId key is written on every call through the notNull() wrapper.
    StringAdapter.notNull().toJson(writer, customScalarAdapters, value.cookieId)
  }
}
