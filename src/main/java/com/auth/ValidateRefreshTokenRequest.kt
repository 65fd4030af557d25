package com.auth

import com.auth.adapter.ValidateRefreshTokenRequest_ResponseAdapter
import com.auth.adapter.ValidateRefreshTokenRequest_VariablesAdapter
import com.auth.fragment.TalsabexAccessToken
import com.auth.fragment.TalsabexRefreshToken
import com.auth.selections.ValidateRefreshTokenRequestSelections
import com.auth.type.Query
import com.auth.type.RefreshTokenValidationInput
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

data class ValidateRefreshTokenRequest(
    val input: RefreshTokenValidationInput,
) : S_2<ValidateRefreshTokenRequest.Data> {
    override fun adapter(): t_2<Data> = ValidateRefreshTokenRequest_ResponseAdapter.Data.d()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    fun rootField(): k_2 = k_2.a_2("data", Query.type).d(ValidateRefreshTokenRequestSelections.__root).c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: w_2,
        withBooleanDefaultValues: Boolean,
    ) {
        // The input is the only variable this operation writes.
        ValidateRefreshTokenRequest_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withBooleanDefaultValues,
        )
    }

    /**
     * The result and both of its tokens are nullable, so a response without a result or without
     * either token can still be represented.
     */
    data class Data(val validateRefreshTokenRequest: ValidationResult?) : P_2.a_2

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

    data class RefreshToken(val __typename: String, val talsabexRefreshToken: TalsabexRefreshToken)

    companion object {
        const val OPERATION_ID: String = "cebf72981cf1069287331072abe3416ebb0893df2242bc8066e1f7786ebfaf46"

        const val OPERATION_NAME: String = "ValidateRefreshTokenRequest"

        /**
         * The query declares $input as non-null (RefreshTokenValidationInput!), so the input
         * property is never optional. Each fragment's field list here must stay in step with the
         * TalsabexAccessToken and TalsabexRefreshToken classes.
         */
        val OPERATION_DOCUMENT: String = "query ValidateRefreshTokenRequest(\$input: RefreshTokenValidationInput!) { validateRefreshTokenRequest(input: \$input) { accessToken { __typename ...TalsabexAccessToken } refreshToken { __typename ...TalsabexRefreshToken } } }  fragment TalsabexAccessToken on AccessToken { app platform expiresAt token userId }  fragment TalsabexRefreshToken on RefreshToken { app platform refreshTokenId token createdAt userId }"
    }
}
