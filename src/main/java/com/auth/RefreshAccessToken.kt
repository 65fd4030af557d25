/*
 * Describes a GraphQL query that trades a refresh token string for a new access token and refresh
 * token, run through the Apollo Kotlin runtime. The runtime reads id, document and name to build
 * the request, writes refreshToken through serializeVariables, and turns the reply into Data with
 * the adapter from adapter(). Data nests RequestAccessToken, whose two nullable parts each hold
 * __typename beside a fragment object with the token fields. The query text, the selections from
 * rootField and the response adapter must all describe the same fields.
 */
package com.auth

import com.auth.adapter.RefreshAccessToken_ResponseAdapter
import com.auth.adapter.RefreshAccessToken_VariablesAdapter
import com.auth.fragment.TalsabexAccessToken
import com.auth.fragment.TalsabexRefreshToken
import com.auth.selections.RefreshAccessTokenSelections
import com.auth.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class RefreshAccessToken(
  val refreshToken: String,
) : com.apollographql.apollo3.api.Query<RefreshAccessToken.Data> {
  /**
   * Every instance returns this same constant, whatever refreshToken holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RefreshAccessToken_ResponseAdapter.Data.obj()

  /**
   * Builds a new CompiledField on each call, rooted at a field named data of the schema's Query
   * type and carrying the shared selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(RefreshAccessTokenSelections.__root).build()

  /**
   * The last argument passes on the adapter context's setting for writing default Boolean values
   * with the variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = RefreshAccessToken_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * Nullable, so a reply without a token pair still parses, with null here.
   */
  data class Data(
    val requestAccessToken: RequestAccessToken?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Either token may be null on its own, so callers must check each one.
   */
  data class RequestAccessToken(
    val accessToken: AccessToken?,
    val refreshToken: RefreshToken?,
  )

  /**
   * The token fields live in the fragment object, and __typename holds the concrete GraphQL type
   * that the server reports.
   */
  data class AccessToken(
    val __typename: String,
    val talsabexAccessToken: TalsabexAccessToken,
  )

  data class RefreshToken(
    val __typename: String,
    val talsabexRefreshToken: TalsabexRefreshToken,
  )

  companion object {
    const val OPERATION_ID: String = "03ffd59abc6c94915285f91d7375220a945325936b86d2ed132ee66b3529a0e4"

    /**
     * Fragment definitions follow the query in the same string. Their field lists must stay in
     * step with the TalsabexAccessToken and TalsabexRefreshToken fragment classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RefreshAccessToken(\$refreshToken: String!) { requestAccessToken(refreshToken: \$refreshToken) { accessToken { __typename ...TalsabexAccessToken } refreshToken { __typename ...TalsabexRefreshToken } } }  fragment TalsabexAccessToken on AccessToken { app platform expiresAt token userId }  fragment TalsabexRefreshToken on RefreshToken { app platform refreshTokenId token createdAt userId }"

    /**
     * Also used as the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RefreshAccessToken"
  }
}
