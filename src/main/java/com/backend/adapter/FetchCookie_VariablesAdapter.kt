package com.backend.adapter

import com.backend.FetchCookie
import s4.CustomScalarAdapters
import s4.StringAdapter
import w4.JsonWriter

object FetchCookie_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: FetchCookie,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // cookieId is always written as a non-null string.
    writer.name("cookieId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cookieId)
  }
}
