/*
 * Describes a GraphQL query that sends a RefreshTokenRequestInput and receives a payload about the
 * started refresh token request. The runtime sends id, document and name, writes the single input
 * variable through serializeVariables, and parses the reply into Data with adapter(). Unlike
 * RefreshAccessToken, the payload here is non-null and its fields are selected directly with no
 * fragments, so the document string alone lists them.
 */
package com.auth

import com.auth.adapter.RequestRefreshToken_ResponseAdapter
import com.auth.adapter.RequestRefreshToken_VariablesAdapter
import com.auth.selections.RequestRefreshTokenSelections
import com.auth.type.App
import com.auth.type.Platform
import com.auth.type.Query
import com.auth.type.RefreshTokenRequestErrors
import com.auth.type.RefreshTokenRequestInput
import com.auth.type.RefreshTokenRequestType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class RequestRefreshToken(
  val input: RefreshTokenRequestInput,
) : com.apollographql.apollo3.api.Query<RequestRefreshToken.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RequestRefreshToken_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(RequestRefreshTokenSelections.__root).build()

  /**
   * The input object goes out as one variable, along with the adapter context's setting for
   * default Boolean values.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = RequestRefreshToken_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * Non-null here, unlike requestAccessToken in RefreshAccessToken.
   */
  data class Data(
    val requestRefreshToken: RequestRefreshTokenPayload,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Only errors and smsCodeLength are nullable, and the other four fields always hold values.
   */
  data class RequestRefreshTokenPayload(
    val requestId: String,
    val app: App,
    val platform: Platform,
    val type: RefreshTokenRequestType,
    val errors: List<RefreshTokenRequestErrors>?,
    val smsCodeLength: Int?,
  ) {
    // Reports the GraphQL field name rather than the class name.
    override fun toString(): String =
      "RequestRefreshToken(requestId=$requestId, app=$app, platform=$platform, type=$type, errors=$errors, smsCodeLength=$smsCodeLength)"
  }

  companion object {
    /**
     * Returned by id() for every instance, whatever input holds.
     */
    const val OPERATION_ID: String = "3e1495727f143018d1d90ef75abdb4829a623ec8dcb3cf2c965d85a810a670e7"

    /**
     * Selects the six payload fields in the same order as the RequestRefreshTokenPayload
     * constructor, so a field added to one must be added to the other.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RequestRefreshToken(\$input: RefreshTokenRequestInput!) { requestRefreshToken(input: \$input) { requestId app platform type errors smsCodeLength } }"

    const val OPERATION_NAME: String = "RequestRefreshToken"
  }
}
