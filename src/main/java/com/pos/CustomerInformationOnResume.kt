/*
 * Defines a GraphQL query with no variables that loads the signed-in customer's brand and loyalty
 * accounts, the most recent unfulfilled order, the order awaiting feedback, and the gifts not yet
 * received along with a paging cursor. The nested data classes follow the same shape as the
 * selection set. The Apollo client sends the text from document(), or the name from name() and the
 * identifier from id(), then reads the JSON reply into Data through adapter(). rootField() links
 * the Query type to the compiled selections, so a new field must be added to the document, the
 * selections and the response adapter together.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CustomerInformationOnResume_ResponseAdapter
import com.pos.fragment.BrandAccounts
import com.pos.fragment.ClientOrder
import com.pos.fragment.GiftRecipient
import com.pos.selections.CustomerInformationOnResumeSelections
import com.pos.type.Query

/**
 * Implements Apollo's Query interface with Data as the result type. The constructor takes no
 * arguments because the operation declares no variables.
 */
class CustomerInformationOnResume() : com.apollographql.apollo3.api.Query<CustomerInformationOnResume.Data> {

    /**
     * A null customer means no data came back below the root, so callers must check it before
     * reading accounts, orders or gifts.
     */
    data class Data(val customer: Customer?) : com.apollographql.apollo3.api.Query.Data

    /**
     * The BrandAccounts fragment is read from this same customer object into brandAccounts, and
     * __typename is selected next to it. The inner customer field holds the gift selection.
     * recentOrderInfo is non-null but carries a deprecation, so code that reads it gets a warning.
     */
    data class Customer(val __typename: String, @property:Deprecated("No longer supported") val recentOrderInfo: RecentOrderInfo, val customer: CustomerGifts?, val brandAccounts: BrandAccounts)

    /**
     * Each order slot is nullable on its own, so one may be present while the other is missing.
     */
    data class RecentOrderInfo(val unfulfilled: Unfulfilled?, val needsFeedback: NeedsFeedback?)

    /**
     * Unfulfilled and NeedsFeedback have the same shape but are separate types, one for each field
     * in the selection. The order details are held in the shared ClientOrder fragment.
     */
    data class Unfulfilled(val __typename: String, val clientOrder: ClientOrder)

    data class NeedsFeedback(val __typename: String, val clientOrder: ClientOrder)

    /**
     * Holds the inner customer selection. It is named apart from the outer Customer so the two
     * nested fields do not share one class.
     */
    data class CustomerGifts(val unrecievedGifts: UnrecievedGifts?) {
        // Keeps the generated type name in the text form
        override fun toString(): String = "Customer1(unrecievedGifts=$unrecievedGifts)"
    }

    /**
     * The gifts list is non-null, though it may be empty. The cursor is nullable and is kept as an
     * opaque string.
     */
    data class UnrecievedGifts(val gifts: List<Gift>, val cursor: String?)

    /**
     * Every recipient, message and gift field comes through the GiftRecipient fragment. __typename
     * is also kept so the adapter can tell which fragment branches apply.
     */
    data class Gift(val __typename: String, val giftRecipient: GiftRecipient)

    /**
     * Returns the whole text, including every fragment definition, because each spread in the
     * query must be defined in the same request.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == CustomerInformationOnResume::class.java

    /**
     * Matches equals: all instances are equal, so every instance returns this one class hash.
     */
    override fun hashCode(): Int = CustomerInformationOnResume::class.hashCode()

    /**
     * Left empty because the operation has no variables to write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The object adapter reads the response JSON into Data, using the field layout of the nested
     * classes above.
     */
    override fun adapter(): Adapter<CustomerInformationOnResume.Data> = CustomerInformationOnResume_ResponseAdapter.Data.obj()

    /**
     * Builds a root field called "data" of the Query type, carrying the compiled selection tree
     * the client can walk when mapping the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(CustomerInformationOnResumeSelections.__root).build()

    companion object {
        // Returned by id(), so it stays paired with OPERATION_DOCUMENT whenever the client sends
        // the identifier in place of the full text.
        const val OPERATION_ID: String = "df1ad97cd2a3ccdd708e581520d9bb861146d7f2360c4d22205f1b2a55921c92"

        // Matches the operation name written in the document text, and is returned by name().
        const val OPERATION_NAME: String = "CustomerInformationOnResume"

        // Rebuilt on each call from one fixed literal, so every read gives the same text. Aliases
        // such as brandAccounts: customer and feedbackStatusAfterEating: feedbackStatusV2 put a
        // field under a different key. This lets the same field be selected more than once with
        // different arguments, as feedbackStatusV2 is for RIGHT_AFTER_RECEPTION and AFTER_EATING.
        val OPERATION_DOCUMENT: String
            get() = "query CustomerInformationOnResume { customer { __typename ...BrandAccounts recentOrderInfo { unfulfilled { __typename ...ClientOrder } needsFeedback { __typename ...ClientOrder } } customer { unrecievedGifts { gifts { __typename ...GiftRecipient } cursor } } } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }  fragment BrandAccounts on PrivateCustomerQueries { brandAccounts: customer { accounts { currency userAccount { __typename ...BrandAccount } loyaltyAccount { __typename ...BrandAccount } } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }"
    }

}
