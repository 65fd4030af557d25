/*
 * Writes the variables of the ValidateRefreshTokenRequest operation as JSON: one input field
 * holding a RefreshTokenValidationInput object.
 */
package com.auth.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.auth.ValidateRefreshTokenRequest
import com.auth.type.adapter.RefreshTokenValidationInput_InputAdapter

object ValidateRefreshTokenRequest_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ValidateRefreshTokenRequest,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() opens and closes a nested JSON object around the fields that the input adapter writes,
    // so they sit under input rather than beside it.
    RefreshTokenValidationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
