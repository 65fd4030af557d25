/*
 * Describes a GraphQL query that takes no variables and fetches the current customer's recent
 * order info: one unfulfilled order and one order awaiting feedback. The Apollo runtime takes the
 * operation's id, text and name from the companion constants. It parses the JSON reply with the
 * generated Data adapter into nested Data, Customer, RecentOrderInfo, Unfulfilled and
 * NeedsFeedback objects. Each order's fields live in the shared ClientOrder fragment class. The
 * query holds no state, so instances are interchangeable and need no call order.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.RecentOrderInfo_ResponseAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.RecentOrderInfoSelections
import com.pos.type.Query

class RecentOrderInfo : com.apollographql.apollo3.api.Query<com.pos.RecentOrderInfo.Data> {

  /**
   * With no fields or variables, any two instances are equal. The name carries its package
   * because, inside this body, the simple name RecentOrderInfo resolves to the nested data class
   * rather than this query.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == com.pos.RecentOrderInfo::class

  /**
   * Hashes the class itself, so all instances, which are all equal, share one hash code.
   */
  override fun hashCode(): Int = com.pos.RecentOrderInfo::class.hashCode()

  /**
   * id, document and name only return the companion constants, so they stay in step with
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, since the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Parsing starts from the generated Data response adapter wrapped by obj(); that adapter builds
   * the nested objects declared below.
   */
  override fun adapter(): Adapter<Data> = RecentOrderInfo_ResponseAdapter.Data.obj()

  /**
   * Describes the reply as a field named data of the schema's Query type, with its children taken
   * from RecentOrderInfoSelections.__root, which has to match the selections in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(RecentOrderInfoSelections.__root)
      .build()

  /**
   * customer is nullable, so callers must handle a reply in which it is null.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Unlike customer, recentOrderInfo is declared non-null; its Deprecated annotation makes each
   * Kotlin read of it raise a compiler warning.
   */
  data class Customer(
    @Deprecated("No longer supported")
    val recentOrderInfo: RecentOrderInfo,
  )

  /**
   * Both orders are nullable, so a customer may have either one, both or neither.
   */
  data class RecentOrderInfo(
    val unfulfilled: Unfulfilled?,
    val needsFeedback: NeedsFeedback?,
  )

  /**
   * __typename is selected next to ...ClientOrder in the document, and the order's own fields are
   * read through the shared ClientOrder fragment class.
   */
  data class Unfulfilled(
    val __typename: String,
    val clientOrder: ClientOrder,
  )

  /**
   * Same shape as Unfulfilled but a separate type, because each selection in the document gets its
   * own class.
   */
  data class NeedsFeedback(
    val __typename: String,
    val clientOrder: ClientOrder,
  )

  companion object {
    const val OPERATION_ID: String = "286811f446ea59247b983354fc44756c028ff2a14f873605c24e51f515f832ba"

    /**
     * Full text returned by document(). It holds the query, then the ClientOrder fragment and
     * every fragment it spreads, such as OrderTotalFragment or SubscriptionSchedule, since GraphQL
     * requires each spread fragment to be defined in the same document. The getter returns one
     * literal, so each read yields the same text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecentOrderInfo { customer { recentOrderInfo { unfulfilled { __typename ...ClientOrder } needsFeedback { __typename ...ClientOrder } } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"

    const val OPERATION_NAME: String = "RecentOrderInfo"
  }
}
