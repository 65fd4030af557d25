/*
 * Describes one GraphQL query that fetches an order by receipt id and turns the JSON reply into
 * typed Kotlin objects for the Apollo runtime. The client builds the request from document(), id()
 * and name(), and writes the single variable through serializeVariables. It then parses the reply
 * with adapter() into the chain Data, Public and Order, whose fields land in the ClientOrder
 * fragment type. rootField() gives the Apollo cache the same selection tree that the document asks
 * for.
 */
package com.pos

import com.pos.adapter.GetOrderFromReceipt_ResponseAdapter
import com.pos.adapter.GetOrderFromReceipt_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.GetOrderFromReceiptSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * receiptId is the only variable. The document declares it as a non-null ID and passes it to the
 * order field's orderOrReceiptId argument, so two instances with the same receiptId are equal as
 * data classes.
 */
data class GetOrderFromReceipt(
  val receiptId: String,
) : com.apollographql.apollo3.api.Query<GetOrderFromReceipt.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object; parsing
   * then descends into Public and Order through the same adapter family.
   */
  public override fun adapter(): Adapter<Data> = GetOrderFromReceipt_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The flag from the adapter context goes to the variables adapter along with this instance, so
    // that adapter controls how receiptId is written; this query declares no other variables.
    GetOrderFromReceipt_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * The root is named "data" and typed as Query, matching the top level of a GraphQL response. Its
   * selections must stay in step with OPERATION_DOCUMENT, or cached reads will not line up with
   * what the server returns.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetOrderFromReceiptSelections.__root)
      .build()

  /**
   * public is nullable, so a reply whose public field is null still parses, and callers must check
   * it before reaching order.
   */
  data class Data(
    val public: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    val order: Order?,
  )

  /**
   * __typename is non-null because the document asks for it next to the fragment spread.
   * clientOrder is filled from the same JSON object as the other fields, not from a nested key.
   */
  data class Order(
    public val __typename: String,
    public val clientOrder: ClientOrder,
  )

  companion object {
    /**
     * The ${'$'} escapes produce a literal dollar sign, so $receiptId reaches the server as a
     * GraphQL variable instead of being treated as a Kotlin string template. Every fragment that
     * ClientOrder spreads, directly or through other fragments, has to be defined in this string
     * for the server to accept it. The aliases feedbackStatusRightAfterReception and
     * feedbackStatusAfterEating call feedbackStatusV2 with different feedbackType arguments, and
     * the two feedbackPlan aliases do the same for feedbackQuestionsV2. This gives each call its
     * own response key.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetOrderFromReceipt(${'$'}receiptId: ID!) { public { order(orderOrReceiptId: ${'$'}receiptId) { __typename ...ClientOrder } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"

    const val OPERATION_NAME: String = "GetOrderFromReceipt"

    /**
     * id() returns this fixed string as the operation identifier, so it has to be kept paired with
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "6b1286be361d0d68d91df3fa14c5e633f2a0867bf15d633dd01d23422044d24b"
  }
}
