/*
 * Writes ValidatePhone's phone and code variables as two JSON string fields, phone first and then
 * code, into the writer's current object; both are written on every call.
 */
package com.backend.adapter

import com.backend.ValidatePhone
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ValidatePhone_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ValidatePhone,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
