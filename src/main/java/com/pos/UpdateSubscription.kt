/*
 * Defines a GraphQL mutation that updates an order subscription and returns the updated
 * subscription. The runtime calls serializeVariables to write the single input value into the
 * request variables, and sends either document() or id() with it. It then parses the response JSON
 * through adapter() into the nested Data, Customer, Subscriptions, UpdateSubscription and
 * OrderSubscription chain. The nesting mirrors the query text field for field, and each level is
 * nullable wherever the query allows the server to return null.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.OrderSubscriptionUpdateInput

/**
 * The input is passed as the non-null $input variable, so callers must always supply one; being a
 * data class, two instances with equal input are equal.
 */
@Suppress("unused")
data class UpdateSubscription(
    val input: OrderSubscriptionUpdateInput,
) : Mutation<UpdateSubscription.Data> {
    /**
     * The runtime can send this fixed hash in place of the full query text, so it must change
     * whenever OPERATION_DOCUMENT changes.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The adapter, the selections and this text describe the same field tree, so adding or
     * removing a field here without regenerating them breaks response parsing.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The adapter reads the response from "data" downward and builds Data; obj() wraps it for
     * object-valued JSON.
     */
    override fun adapter(): Adapter<Data> = com.pos.adapter.UpdateSubscription_ResponseAdapter.Data.obj()

    /**
     * Describes the response root as the schema's Mutation type with the generated selection set,
     * giving the runtime the field tree without parsing the query text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.pos.type.Mutation.type,
    )
        .selections(selections = com.pos.selections.UpdateSubscriptionSelections.__root)
        .build()

    /**
     * Writing is delegated to the variables adapter, which receives this instance and the custom
     * scalar adapters needed for any custom-typed fields inside input.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
        CustomScalarAdapters): Unit = com.pos.adapter.UpdateSubscription_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)

    /**
     * customer is null when the server returns null for that field, for example on an error, so
     * callers must check each level before reading the result.
     */
    @Suppress("unused")
    data class Data(
        val customer: Customer?,
    ) : Mutation.Data

    @Suppress("unused")
    data class Customer(
        val subscriptions: Subscriptions?,
    )

    @Suppress("unused")
    data class Subscriptions(
        val updateSubscription: UpdateSubscription?,
    )

    /**
     * Inside the outer class this nested name shadows the outer UpdateSubscription, so the
     * Subscriptions field above refers to this result type, not the mutation.
     */
    @Suppress("unused")
    data class UpdateSubscription(
        val orderSubscription: OrderSubscription?,
    )

    /**
     * Both fields are non-null: __typename is always selected, and the fragment is spread on
     * OrderSubscription itself, so the adapter builds it from the same JSON object.
     */
    @Suppress("unused")
    data class OrderSubscription(
        val __typename: String,
        val customerOrderSubscription: CustomerOrderSubscription,
    )

    companion object {
        /**
         * An opaque identifier, compared only by value; as a const it can be used wherever a
         * compile-time constant is needed.
         */
        const val OPERATION_ID: String =
            "6a52589c8fd5a1900ceac2feb23c59a14758fba7addbe38aa40b02f22b92a276"

        const val OPERATION_NAME: String =
            "UpdateSubscription"

        /**
         * ${'$'} yields a literal dollar sign, because a bare $ inside a raw string would begin a
         * template, so ${'$'}input becomes $input. The mutation is followed by every fragment it
         * spreads, directly or through other fragments, because the server needs all fragment
         * definitions in one document.
         */
        val OPERATION_DOCUMENT: String
            get() = """mutation UpdateSubscription(${'$'}input: OrderSubscriptionUpdateInput!) { customer { subscriptions { updateSubscription(input: ${'$'}input) { orderSubscription { __typename ...CustomerOrderSubscription } } } } }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price overrideId specialType isMysteryCookie startDate endDate metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexProduct on Product { productId name description abbreviatedName image posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } }  fragment ClientCard on StripePaymentMethod { card { fingerprint last4 brand expirationMonth expirationYear } }  fragment CustomerPaymentMethod on StripePaymentMethod { __typename id type ...ClientCard }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price product { __typename ...TalsabexProduct } ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity product { __typename ...TalsabexProduct } sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment OrderSubscriptionEvent on OrderSubscriptionEvent { orderUpdated eventDate failureMetadata { type } blockedMetadata { reason } orderSubscriptionEventId state order { orderId fulfillmentStatus fulfillment { delivery { deliveryWindowStart } pickup { pickupAt } } totals { __typename ...OrderTotalFragment } items { productId modifiers { options { modifierOptionId } } } } }  fragment CustomerOrderSubscription on OrderSubscription { orderSubscriptionId name addressId address { formattedAddress name } schedule { __typename ...SubscriptionSchedule } items { product { __typename ...TalsabexProduct } } sourceId source { maximumSingleOrderSize } storeId store { storeName storeAddress } paymentMethod { __typename ...CustomerPaymentMethod } sourceType orderTotals { __typename ...OrderTotalFragment } upcomingOrderEvents { __typename ...OrderSubscriptionEvent } scheduledOrderEvents { __typename ...OrderSubscriptionEvent } canOrderToday }"""
    }
}
