/*
 * Writes the operation's single email variable under the name "email" as a plain string, using the
 * caller's customScalarAdapters.
 */
package com.customer.adapter

import com.customer.RequestEmailVerificationCode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object RequestEmailVerificationCode_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, `value`: RequestEmailVerificationCode,
      customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
