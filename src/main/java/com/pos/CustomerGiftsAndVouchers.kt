/*
 * Defines a GraphQL query for the current customer's active vouchers and unreceived gifts, run by
 * the Apollo Kotlin runtime. The runtime writes the optional pickupDate variable through
 * serializeVariables, sends either OPERATION_DOCUMENT or OPERATION_ID, and reads the JSON response
 * through adapter() into Data. The nested data classes mirror the query's field shape. rootField
 * pairs the root "data" field of type Query with the generated selection set.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.CustomerGiftsAndVouchers_ResponseAdapter
import com.pos.adapter.CustomerGiftsAndVouchers_VariablesAdapter
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.GiftRecipient
import com.pos.selections.CustomerGiftsAndVouchersSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * pickupDate is only read by dynamicImage in the TalsabexSlimProduct fragment. Absent and
 * Present(null) are distinct Optional values, so "not given" and "given as null" can be told
 * apart.
 */
data class CustomerGiftsAndVouchers(val pickupDate: Optional<String?> = Optional.Absent) :
    com.apollographql.apollo3.api.Query<CustomerGiftsAndVouchers.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Forwards the adapter context's flag that controls whether variables with default boolean
        // values are serialized, so callers configure this on the context rather than on the
        // query.
        CustomerGiftsAndVouchers_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    /**
     * obj() turns the Data adapter into an object adapter, so the response's "data" JSON object is
     * read as a whole into Data.
     */
    override fun adapter(): Adapter<Data> = CustomerGiftsAndVouchers_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = Query.type,
    )
            .selections(selections = CustomerGiftsAndVouchersSelections.__root)
            .build()

    /**
     * customer is nullable, so a null customer in the response maps to Data(customer = null).
     */
    data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * The extra wrapper mirrors the document's customer { customer { ... } } nesting, and the
     * inner customer may also be null.
     */
    data class Customer(val customer: Customer1?)

    /**
     * activeVouchers must be present as a list, though it may be empty, while unrecievedGifts may
     * be null.
     */
    data class Customer1(
        val activeVouchers: List<ActiveVoucher>,
        val unrecievedGifts: UnrecievedGifts?,
    )

    /**
     * __typename is selected alongside the TalsabexVoucher fragment spread, whose fields are held
     * in talsabexVoucher.
     */
    data class ActiveVoucher(val __typename: String, val talsabexVoucher: TalsabexVoucher)

    data class UnrecievedGifts(val gifts: List<Gift>, val cursor: String?)

    /**
     * Each gift keeps its __typename and the fields of the GiftRecipient fragment.
     */
    data class Gift(val __typename: String, val giftRecipient: GiftRecipient)

    companion object {
        const val OPERATION_ID: String =
                "3b809542dc4fbe9c0b50f967bd215d67316e29d97eaa3d7d89172047ec3c5127"

        /**
         * ${'$'} emits a literal dollar sign, so Kotlin does not try to interpolate $pickupDate.
         * The document declares it as a nullable String, which matches Optional<String?>.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query CustomerGiftsAndVouchers(${'$'}pickupDate: String) { customer { customer { activeVouchers { __typename ...TalsabexVoucher } unrecievedGifts { gifts { __typename ...GiftRecipient } cursor } } } }  fragment TalsabexSlimProduct on Product { productId image dynamicImage(pickupDate: ${'$'}pickupDate) giftingImage name }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }  fragment TalsabexVoucher on Voucher { voucherId code expiresAt qrCodeUrl { expiresAt url } name description attribution userId redeemedAt redeemedOnOrderId redemptionRequirements { type metadata { __typename ... on VoucherRedemptionRequirementMetadata { productId minSubtotal { currency amount } maxSubtotal { currency amount } } } } rate amount { amount currency } exclusiveProductId productId productIds products { __typename ...TalsabexSlimProduct } metadata { customerEmail customerPhone customerName crewMemberName orderId } recipientId recipient { __typename ...GiftRecipient } modifiersToInclude { modifierId options { modifierOptionId quantity } } promotionId promotionCode promotionDescription promotionName applicableSourceTypes applicableStoreIds }"

        const val OPERATION_NAME: String = "CustomerGiftsAndVouchers"
    }
}
