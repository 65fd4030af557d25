package com.customer.adapter

import com.customer.RequestEmailVerificationCode
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object RequestEmailVerificationCode_VariablesAdapter {
  fun serializeVariables(writer: g_2, `value`: RequestEmailVerificationCode,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    // The email is the only variable and is written with the caller's customScalarAdapters.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
