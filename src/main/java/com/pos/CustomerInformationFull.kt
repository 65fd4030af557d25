/*
 * Defines a GraphQL query operation that asks for one customer's data and a region-dependent
 * publishable key in a single request, for the Apollo Kotlin runtime. The outer class holds the
 * only variable, stripeRegion. Its overrides give the runtime the query text, a fixed identifier,
 * a name, a response adapter and a variables serializer. The nested data classes mirror the
 * response shape: Data splits into Customer and Public, and each nested object that selects
 * __typename also carries a fragment type whose fields are read from that same JSON object.
 * Parsing and writing happen in the referenced adapter and selections classes; the code here
 * connects them.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CustomerInformationFull_ResponseAdapter
import com.pos.adapter.CustomerInformationFull_VariablesAdapter
import com.pos.fragment.BrandAccounts
import com.pos.fragment.ClientOrder
import com.pos.fragment.TalsabexEarnedStatus
import com.pos.fragment.GiftRecipient
import com.pos.fragment.VehicleInfo
import com.pos.selections.CustomerInformationFullSelections
import com.pos.type.Query

/**
 * The constructor value is the query's only variable. Because this is a data class, two instances
 * with the same region compare equal.
 */
data class CustomerInformationFull(val stripeRegion: String) : com.apollographql.apollo3.api.Query<CustomerInformationFull.Data> {

    
/**
 * Both root fields are nullable, so either one can be null on its own while the other is still
 * filled.
 */
data class Data(
    val customer: Customer?,
    val public: Public?,
) : com.apollographql.apollo3.api.Query.Data

/**
 * Holds two views of the same customer field. The customer property comes from the plain customer
 * selection. The brandAccounts property is parsed from the BrandAccounts fragment, which selects
 * that field again under the alias brandAccounts. The recentOrderInfo property is marked
 * deprecated but is still declared non-null.
 */
data class Customer(
    val __typename: String,
    val customer: Customer1?,
    @property:Deprecated("No longer supported")
    val recentOrderInfo: RecentOrderInfo,
    val brandAccounts: BrandAccounts,
)

/**
 * birthday is the only optional scalar here. earnedLoyaltyStatus is required, while
 * recentPickupInfo and unrecievedGifts may be null.
 */
data class Customer1(
    val birthday: String?,
    val earnedLoyaltyStatus: EarnedLoyaltyStatus,
    val recentPickupInfo: RecentPickupInfo?,
    val unrecievedGifts: UnrecievedGifts?,
)

/**
 * Both the list and its entries are non-null; an empty list is still a valid value.
 */
data class EarnedLoyaltyStatus(
    val status: List<Status>,
)

/**
 * Each list entry keeps the __typename selected beside the fragment spread, and the
 * TalsabexEarnedStatus fields are read from that same entry.
 */
data class Status(
    val __typename: String,
    val talsabexEarnedStatus: TalsabexEarnedStatus,
)

/**
 * The name field is read directly, while the VehicleInfo fields (description, car colour hex, make
 * and type) come from the fragment spread on the same object.
 */
data class RecentPickupInfo(
    val __typename: String,
    val name: String?,
    val vehicleInfo: VehicleInfo,
)

/**
 * The cursor is nullable and sits beside the list of gifts. The document passes no argument to
 * unrecievedGifts, so no cursor is ever sent back by this query.
 */
data class UnrecievedGifts(
    val gifts: List<Gift>,
    val cursor: String?,
)

/**
 * Like Status, each gift keeps its __typename. The GiftRecipient fragment itself branches on
 * subtypes: text or video message, and voucher or sent digital gift card.
 */
data class Gift(
    val __typename: String,
    val giftRecipient: GiftRecipient,
)

/**
 * Either slot may be null independently of the other.
 */
data class RecentOrderInfo(
    val unfulfilled: Unfulfilled?,
    val needsFeedback: NeedsFeedback?,
)

/**
 * Unfulfilled and NeedsFeedback have the same shape and both wrap the ClientOrder fragment. They
 * are separate types only because they sit under different response fields.
 */
data class Unfulfilled(
    val __typename: String,
    val clientOrder: ClientOrder,
)

data class NeedsFeedback(
    val __typename: String,
    val clientOrder: ClientOrder,
)

/**
 * Unlike the customer data, this key is selected with the stripeRegion argument, so its value
 * depends on the region passed to the constructor.
 */
data class Public(
    val stripePublishableKey: String,
)
/**
 * .obj() wraps the generated Data adapter so it reads and writes the value as a JSON object.
 */
override fun adapter(): Adapter<Data> = CustomerInformationFull_ResponseAdapter.Data.obj()
/**
 * Returns the whole text, including every fragment definition that the spreads refer to, because
 * the operation and its fragments are sent as one document.
 */
override fun document(): String = OPERATION_DOCUMENT
/**
 * Returns a fixed constant. It is not recomputed when the document text changes.
 */
override fun id(): String = OPERATION_ID
override fun name(): String = OPERATION_NAME
/**
 * Describes the selection tree from the generated selections object, rooted at a field named data
 * of the schema's Query type, instead of parsing the document string.
 */
override fun rootField(): CompiledField = CompiledField.Builder("data",Query.type).selections(CustomerInformationFullSelections.__root).build()
/**
 * Writes stripeRegion through the generated variables adapter. The adapter context's
 * serializeVariablesWithDefaultBooleanValues setting is forwarded unchanged.
 */
override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = CustomerInformationFull_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    companion object {
        // A literal value returned by id(); nothing in this class derives it from the document.
        const val OPERATION_ID: String = "3e88e39fde703d6c28fe1353803237b7b6440809f0d43016dfc74666f5298883"
        // ${'$'} yields a plain dollar sign, so the text contains $stripeRegion as a GraphQL
        // variable and not as a Kotlin template. Because this is a getter, the expression is
        // evaluated on each access.
        val OPERATION_DOCUMENT: String
            get() = "query CustomerInformationFull(${'$'}stripeRegion: String!) { customer { __typename ...BrandAccounts customer { birthday earnedLoyaltyStatus { status { __typename ...TalsabexEarnedStatus } } recentPickupInfo { __typename name ...VehicleInfo } unrecievedGifts { gifts { __typename ...GiftRecipient } cursor } } recentOrderInfo { unfulfilled { __typename ...ClientOrder } needsFeedback { __typename ...ClientOrder } } } public { stripePublishableKey(stripeRegion: ${'$'}stripeRegion) } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }  fragment BrandAccounts on PrivateCustomerQueries { brandAccounts: customer { accounts { currency userAccount { __typename ...BrandAccount } loyaltyAccount { __typename ...BrandAccount } } } }  fragment TalsabexEarnedStatus on EarnLoyaltyTypeStatus { amount earned type }  fragment VehicleInfo on RecentCustomerPickupInfo { description carColorHex carMake carType }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"
        // Matches the name written after the query keyword in the document text.
        const val OPERATION_NAME: String = "CustomerInformationFull"
    }
}
