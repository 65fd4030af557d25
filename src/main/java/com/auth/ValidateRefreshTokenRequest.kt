/*
 * Defines an Apollo GraphQL query that sends one refresh-token validation input and reads back an
 * optional access token and refresh token. Apollo writes the input as JSON variables through
 * serializeVariables, then parses the response with the adapter, guided by the selections from
 * rootField. Data, ValidationResult, AccessToken and RefreshToken nest in the same shape as those
 * selections, and every level down to each token may be null.
 */
package com.auth

import com.auth.adapter.ValidateRefreshTokenRequest_ResponseAdapter
import com.auth.adapter.ValidateRefreshTokenRequest_VariablesAdapter
import com.auth.fragment.TalsabexAccessToken
import com.auth.fragment.TalsabexRefreshToken
import com.auth.selections.ValidateRefreshTokenRequestSelections
import com.auth.type.Query
import com.auth.type.RefreshTokenValidationInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class ValidateRefreshTokenRequest(
    val input: RefreshTokenValidationInput,
) : com.apollographql.apollo3.api.Query<ValidateRefreshTokenRequest.Data> {
    /**
     * Parsing goes through the generated response adapter, and obj() wraps it so it reads a JSON
     * object into Data.
     */
    override fun adapter(): Adapter<Data> = ValidateRefreshTokenRequest_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Roots the selection tree at a field named data of the Query type, so the parser knows which
     * fields and fragments to expect beneath it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(ValidateRefreshTokenRequestSelections.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writes this instance's input as the variables JSON and passes the adapter context's
        // setting for Boolean variables with default values.
        ValidateRefreshTokenRequest_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues,
        )
    }

    /**
     * The result is null when the response carries no value for validateRefreshTokenRequest.
     */
    data class Data(val validateRefreshTokenRequest: ValidationResult?) : com.apollographql.apollo3.api.Query.Data

    data class ValidationResult(val accessToken: AccessToken?, val refreshToken: RefreshToken?) {
        // Printed under the name of the GraphQL field it was read from.
        override fun toString(): String =
            "ValidateRefreshTokenRequest(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ")"
    }

    /**
     * Holds the selection "__typename ...TalsabexAccessToken": the concrete type name plus the
     * fragment's fields.
     */
    data class AccessToken(val __typename: String, val talsabexAccessToken: TalsabexAccessToken)

    /**
     * Same shape as AccessToken, with the refresh-token fragment's fields in place of the
     * access-token ones.
     */
    data class RefreshToken(val __typename: String, val talsabexRefreshToken: TalsabexRefreshToken)

    companion object {
        /**
         * Returned by id() as the operation's identifier alongside its text.
         */
        const val OPERATION_ID: String = "cebf72981cf1069287331072abe3416ebb0893df2242bc8066e1f7786ebfaf46"

        /**
         * Matches the operation name inside the query text returned by document().
         */
        const val OPERATION_NAME: String = "ValidateRefreshTokenRequest"

        /**
         * The query declares $input as non-null (RefreshTokenValidationInput!), so the input
         * property is never optional. Each fragment's field list here must stay in step with the
         * TalsabexAccessToken and TalsabexRefreshToken classes.
         */
        val OPERATION_DOCUMENT: String = "query ValidateRefreshTokenRequest(\$input: RefreshTokenValidationInput!) { validateRefreshTokenRequest(input: \$input) { accessToken { __typename ...TalsabexAccessToken } refreshToken { __typename ...TalsabexRefreshToken } } }  fragment TalsabexAccessToken on AccessToken { app platform expiresAt token userId }  fragment TalsabexRefreshToken on RefreshToken { app platform refreshTokenId token createdAt userId }"
    }
}
