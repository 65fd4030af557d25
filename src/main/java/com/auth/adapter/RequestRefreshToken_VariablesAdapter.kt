/*
 * Writes the variables of the RequestRefreshToken operation as JSON: one input field holding a
 * RefreshTokenRequestInput object.
 */
package com.auth.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.auth.RequestRefreshToken
import com.auth.type.adapter.RefreshTokenRequestInput_InputAdapter

object RequestRefreshToken_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RequestRefreshToken,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that the input's fields are nested inside their own JSON
    // object under the input key.
    RefreshTokenRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
