/*
 * Defines a GraphQL query for a customer's brand accounts, active vouchers and unreceived gifts,
 * with one optional pickupDate variable. The companion supplies the query text, name and id that
 * document(), name() and id() return. serializeVariables hands the instance to the variables
 * adapter, and adapter() returns the response adapter that builds the nested Data tree. Fragment
 * results stay in fragment-typed fields rather than being copied into the wrapper classes.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CustomerInformationOnGiftReceive_ResponseAdapter
import com.pos.adapter.CustomerInformationOnGiftReceive_VariablesAdapter
import com.pos.fragment.BrandAccounts
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.GiftRecipient
import com.pos.selections.CustomerInformationOnGiftReceiveSelections
import com.pos.type.Query

/**
 * pickupDate defaults to Optional.Absent, so a caller can tell leaving the variable out apart from
 * passing Optional.Present(null).
 */
@Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
data class CustomerInformationOnGiftReceive(
    val pickupDate: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<CustomerInformationOnGiftReceive.Data> {
    companion object {
        /**
         * Returned as is by id(); kept as an opaque string.
         */
        const val OPERATION_ID: String = "51f7632efcd33a404b6e8431a03062516643a0c1ed8ca0e37dc5d8459bb32416"

        /**
         * $pickupDate is read only by dynamicImage inside TalsabexSlimProduct. The field spelling
         * unrecievedGifts and the brandAccounts alias must match the response adapter and the data
         * classes below, or parsing fails.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CustomerInformationOnGiftReceive(\$pickupDate: String) { customer { __typename ...BrandAccounts customer { activeVouchers { __typename ...TalsabexVoucher } unrecievedGifts { gifts { __typename ...GiftRecipient } cursor } } } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }  fragment BrandAccounts on PrivateCustomerQueries { brandAccounts: customer { accounts { currency userAccount { __typename ...BrandAccount } loyaltyAccount { __typename ...BrandAccount } } } }  fragment TalsabexSlimProduct on Product { productId image dynamicImage(pickupDate: \$pickupDate) giftingImage name }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }  fragment TalsabexVoucher on Voucher { voucherId code expiresAt qrCodeUrl { expiresAt url } name description attribution userId redeemedAt redeemedOnOrderId redemptionRequirements { type metadata { __typename ... on VoucherRedemptionRequirementMetadata { productId minSubtotal { currency amount } maxSubtotal { currency amount } } } } rate amount { amount currency } exclusiveProductId productId productIds products { __typename ...TalsabexSlimProduct } metadata { customerEmail customerPhone customerName crewMemberName orderId } recipientId recipient { __typename ...GiftRecipient } modifiersToInclude { modifierId options { modifierOptionId quantity } } promotionId promotionCode promotionDescription promotionName applicableSourceTypes applicableStoreIds }"
        const val OPERATION_NAME: String = "CustomerInformationOnGiftReceive"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
        // Passes this instance so the adapter can read pickupDate, and forwards the adapter
        // context's boolean-default flag unchanged.
        CustomerInformationOnGiftReceive_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    /**
     * obj() wraps the Data adapter so it reads and writes a whole JSON object; its result is the
     * Data tree below.
     */
    override fun adapter(): Adapter<Data> = CustomerInformationOnGiftReceive_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at the Query type under the "data" key, taking its selections from
     * the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(CustomerInformationOnGiftReceiveSelections.__root)
            .build()

    /**
     * customer is nullable, so a null customer in the response gives Data(customer = null) and
     * does not fail.
     */
    @Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
    data class Data(
        val customer: Customer?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * __typename is requested because of the BrandAccounts spread on this object. brandAccounts is
     * non-null and holds that fragment's data for this same object.
     */
    @Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
    data class Customer(
        val __typename: String,
        val customer: Customer1?,
        val brandAccounts: BrandAccounts
    )

    /**
     * The activeVouchers list is non-null but its entries can be null, so callers must filter
     * them. unrecievedGifts itself can be null.
     */
    @Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
    data class Customer1(
        val activeVouchers: List<ActiveVoucher?>,
        val unrecievedGifts: UnrecievedGifts?
    )

    /**
     * Voucher fields are read through talsabexVoucher; __typename is kept beside it for the
     * fragment spread.
     */
    @Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
    data class ActiveVoucher(
        val __typename: String,
        val talsabexVoucher: TalsabexVoucher
    )

    /**
     * cursor comes back next to the gifts list and may be null; the gifts list and its entries are
     * non-null.
     */
    @Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
    data class UnrecievedGifts(
        val gifts: List<Gift>,
        val cursor: String?
    )

    /**
     * Each gift is non-null, and the recipient, message, sender and gift details are read through
     * giftRecipient.
     */
    @Suppress("NAME_SHADOWING", "LocalVariableName", "RemoveRedundantBackticks")
    data class Gift(
        val __typename: String,
        val giftRecipient: GiftRecipient
    )
}
