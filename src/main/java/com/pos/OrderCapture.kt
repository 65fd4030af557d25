/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime that captures an order from a
 * CaptureOrderInput and reads back the full ClientOrder fragment. The client calls
 * serializeVariables to write the input into the request's variables, then sends either the query
 * text from document() or the identifier from id(). The reply is decoded through adapter() into
 * the chain Data, Customer, CaptureOrder and ClientOrder. Because customer and captureOrder are
 * nullable, a reply can decode without any order. rootField() describes the same selection tree,
 * starting at the Mutation type, for code that walks the response without this adapter.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.OrderCapture_ResponseAdapter
import com.pos.adapter.OrderCapture_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.OrderCaptureSelections
import com.pos.type.CaptureOrderInput
import com.pos.type.Mutation

/**
 * The only variable is input, so two instances are equal exactly when their inputs are equal.
 */
data class OrderCapture(val input : CaptureOrderInput) : com.apollographql.apollo3.api.Mutation<OrderCapture.Data>{

    /**
     * The document asks for __typename next to the ClientOrder spread, so the type name is kept as
     * its own field and the fragment's data is held as a separate object.
     */
    data class CaptureOrder(
        val __typename : String,
        val clientOrder : com.pos.fragment.ClientOrder
    )

    /**
     * captureOrder is nullable and marked deprecated, so code that reads it gets a compiler
     * warning and must handle null.
     */
    data class Customer(
        @Deprecated("No longer supported") val captureOrder: CaptureOrder?
    )

    /**
     * Top of the decoded reply; customer is null whenever the server sends null for that field.
     */
    data class Data(val customer: Customer?) : com.apollographql.apollo3.api.Mutation.Data

    companion object {
        /**
         * A getter, so the text is produced on each access and not stored in a field. It holds the
         * mutation plus every fragment reached from ClientOrder, including fragments nested inside
         * other fragments such as OrderTotalFragment and SelectedOptionsFragment. feedbackStatusV2
         * and feedbackQuestionsV2 each appear twice with different arguments, so GraphQL needs the
         * aliases to tell the results apart.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation OrderCapture(\$input: CaptureOrderInput!) { customer { captureOrder(input: \$input) { __typename ...ClientOrder } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"
        /**
         * Returned by id() so a request can name the operation without sending the full document.
         */
        const val OPERATION_ID: String = "361c5a97823d81bec254851dd47ba53162bb0e1a482057f6e4d5f0a3099ee6f1"
        /**
         * Matches the name after "mutation" in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "OrderCapture"
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the Data adapter so that it reads a JSON object, and the result builds Data
        // from the reply's data payload.
        return OrderCapture_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        // Read through the companion, so every instance returns the same text whatever its input.
        return com.pos.OrderCapture.Companion.OPERATION_DOCUMENT
    }

    override fun id(): String {
        return com.pos.OrderCapture.Companion.OPERATION_ID
    }

    override fun name(): String {
        return com.pos.OrderCapture.Companion.OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        // Names the root "data" and types it as Mutation, with the selections generated for this
        // operation, so the tree matches what the response adapter parses.
        return CompiledField.Builder("data", Mutation.type).selections(OrderCaptureSelections.__root).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this so the adapter can read input. The last argument, read from the adapter
        // context, decides whether boolean variables that have default values are written out.
        OrderCapture_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

}
