/*
 * Defines a GraphQL query that sends one legacy token as the ID! variable legacyToken and reads
 * back an access token and a refresh token. The Apollo runtime calls id, document and name to
 * identify the operation, serializeVariables to write legacyToken as JSON, and adapter to parse
 * the response into Data. Data holds Tokens, whose two nullable members each pair a __typename
 * with a fragment object carrying the fields listed in the document's fragments.
 */
package com.auth

import com.auth.adapter.UpgradeLegacyToken_ResponseAdapter
import com.auth.adapter.UpgradeLegacyToken_VariablesAdapter
import com.auth.fragment.TalsabexAccessToken
import com.auth.fragment.TalsabexRefreshToken
import com.auth.selections.UpgradeLegacyTokenSelections
import com.auth.type.Query

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query as GraphQlOperation


data class UpgradeLegacyToken(
  val legacyToken: String,
) : GraphQlOperation<UpgradeLegacyToken.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writing is handed to the variables adapter, which also receives the context's flag about
    // default Boolean values; this query's only variable is a String.
    UpgradeLegacyToken_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): JsonAdapter<Data> = UpgradeLegacyToken_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(UpgradeLegacyTokenSelections.__root).build()

  /**
   * The field is nullable, so a response where the server returns null for upgradeLegacyToken
   * still parses, leaving this null.
   */
  data class Data(
    val upgradeLegacyToken: Tokens?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Tokens(
    val accessToken: AccessToken?,
    val refreshToken: RefreshToken?,
  ) {
    // Printed under the GraphQL field's name
    override fun toString(): String =
        "UpgradeLegacyToken(accessToken=$accessToken, refreshToken=$refreshToken)"
  }

  data class AccessToken(
    val __typename: String,
    val talsabexAccessToken: TalsabexAccessToken,
  )

  data class RefreshToken(
    val __typename: String,
    val talsabexRefreshToken: TalsabexRefreshToken,
  )

  companion object {
    const val OPERATION_ID: String =
        "e9fb92c876baedf163b3483af516411ec133e0e36a75cd103f2383e2ec6b5c55"

    /**
     * Because this is a getter, the string is rebuilt on every read; ${'$'} emits a literal dollar
     * sign so Kotlin does not read $legacyToken as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UpgradeLegacyToken(${'$'}legacyToken: ID!) { upgradeLegacyToken(token: ${'$'}legacyToken) { accessToken { __typename ...TalsabexAccessToken } refreshToken { __typename ...TalsabexRefreshToken } } }  fragment TalsabexAccessToken on AccessToken { app platform expiresAt token userId }  fragment TalsabexRefreshToken on RefreshToken { app platform refreshTokenId token createdAt userId }"

    const val OPERATION_NAME: String = "UpgradeLegacyToken"
  }
}
