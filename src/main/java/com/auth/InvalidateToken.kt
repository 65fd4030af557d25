/*
 * Describes a GraphQL mutation that sends one required ID variable and reads back a single Boolean
 * field. Response JSON is parsed through the generated response adapter into Data, and the
 * variable is written by the variables adapter. The document text, id and name all come from
 * companion constants. Because this is a data class, two instances with the same refreshTokenId
 * are equal.
 */
package com.auth

import com.auth.adapter.InvalidateToken_ResponseAdapter
import com.auth.adapter.InvalidateToken_VariablesAdapter
import com.auth.selections.InvalidateTokenSelections
import com.auth.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class InvalidateToken(val refreshTokenId: String) : com.apollographql.apollo3.api.Mutation<InvalidateToken.Data> {
  override fun adapter(): Adapter<Data> {
    return InvalidateToken_ResponseAdapter.Data.obj()
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun rootField(): CompiledField {
    // The root field is named "data", typed as the schema's Mutation type, and carries the
    // generated selection set, so parsing knows which fields to expect.
    return CompiledField.Builder("data", Mutation.type).selections(InvalidateTokenSelections.__root).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Delegates to the generated writer, passing along the context's flag that controls how
    // default Boolean values are serialized.
    return InvalidateToken_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  data class Data(val invalidateRefreshToken: Boolean) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    /**
     * The backslash before each $ keeps $refreshTokenId as literal GraphQL variable syntax instead
     * of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation InvalidateToken(\$refreshTokenId: ID!) { invalidateRefreshToken(refreshTokenId: \$refreshTokenId) }"

    const val OPERATION_ID: String = "c9b3952500e38ff54ec321c25bd86d2965f8c910c292285136e0867336cb44d1"

    const val OPERATION_NAME: String = "InvalidateToken"
  }
}
