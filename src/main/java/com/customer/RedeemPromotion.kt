/*
 * Defines a GraphQL query that submits a promotion code and models its nested response. The query
 * object reports its id, text and name from the companion constants. It writes its single code
 * variable through a variables adapter and reads responses through a response adapter into the
 * data classes below. The inner redemption field is a union-like value whose shape depends on its
 * __typename.
 */
package com.customer

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.customer.adapter.RedeemPromotion_ResponseAdapter
import com.customer.adapter.RedeemPromotion_VariablesAdapter
import com.customer.fragment.Voucher
import com.customer.selections.RedeemPromotionSelections
import com.customer.type.Currency
import com.customer.type.PromotionRedemptionErrorType
import com.customer.type.PromotionRedemptionType
import com.customer.type.Query

data class RedeemPromotion(
    val code: String
) : com.apollographql.apollo3.api.Query<RedeemPromotion.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    /**
     * obj() wraps the Data adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = RedeemPromotion_ResponseAdapter.Data.obj()
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The final argument passes the adapter context's setting for writing default boolean
        // values, and code is non-null to match the $code: String! declaration.
        RedeemPromotion_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    /**
     * The root field is named data and is typed as Query, with the selection tree that mirrors the
     * query text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(RedeemPromotionSelections.__root)
            .build()

    data class Data(
        val promotions: Promotions?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Promotions(
        val attemptPromotionRedemption: AttemptPromotionRedemption?
    )

    /**
     * Both fields are nullable, so a response may carry an error, a redemption or neither.
     */
    data class AttemptPromotionRedemption(
        val error: Error?,
        val redemption: Redemption?
    )

    data class Error(
        val type: PromotionRedemptionErrorType,
        val message: String
    )

    data class Redemption(
        val redemptionId: String,
        val redemptionDate: String,
        val redemptionTypeId: String,
        val redemptionType: PromotionRedemptionType,
        val redemption: Redemption1
    )

    /**
     * onVoucher and onTransaction are nullable, matching the two inline fragments on this field in
     * the query text.
     */
    data class Redemption1(
        val __typename: String,
        val onVoucher: OnVoucher?,
        val onTransaction: OnTransaction?
    )

    data class OnVoucher(
        val __typename: String,
        val voucher: Voucher
    )

    data class OnTransaction(
        val accountId: String,
        val currency: Currency,
        val amount: Int
    )

    companion object {
        const val OPERATION_ID: String = "08f0b73d153c6845922964b902f78e16b9f063ab75d83b8d28a9961ed20975b6"
        const val OPERATION_NAME: String = "RedeemPromotion"
        /**
         * The Voucher fragment definition follows the query in the same string so that the
         * ...Voucher spread resolves when the document is sent.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RedeemPromotion(\$code: String!) { promotions { attemptPromotionRedemption(code: \$code) { error { type message } redemption { redemptionId redemptionDate redemptionTypeId redemptionType redemption { __typename ... on Voucher { __typename ...Voucher } ... on Transaction { accountId currency amount } } } } } }  fragment Voucher on Voucher { voucherId code expiresAt qrCodeUrl { expiresAt url } name description attribution redeemedAt redeemedOnOrderId redemptionRequirements { type metadata { __typename ... on VoucherRedemptionRequirementMetadata { productId } } } rate productId productIds exclusiveProductId metadata { customerEmail customerPhone customerName crewMemberName orderId } recipientId modifiersToInclude { modifierId options { modifierOptionId quantity } } promotionId promotionCode promotionDescription promotionName applicableSourceTypes applicableStoreIds }"
    }
}
