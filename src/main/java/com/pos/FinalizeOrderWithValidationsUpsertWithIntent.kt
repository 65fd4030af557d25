/*
 * Declares one GraphQL mutation for the Apollo Kotlin client. It carries three variables, supplies
 * the operation's text, name and id, and tells the client how to write those variables and read
 * the reply. In the document, the `customer` field upserts an order from `input`. On the result of
 * that upsert it then selects the saved order, a payment intent built from `paymentIntentInput`,
 * and the error entries limited to `categories`. Variables go out through serializeVariables, and
 * the reply comes back through the adapter from adapter(). The nested data classes mirror the
 * selection shape, from Data down to the order, the payment intent and the errors.
 */
package com.pos

import com.pos.adapter.FinalizeOrderWithValidationsUpsertWithIntent_ResponseAdapter
import com.pos.adapter.FinalizeOrderWithValidationsUpsertWithIntent_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderPaymentIntent
import com.pos.selections.FinalizeOrderWithValidationsUpsertWithIntentSelections
import com.pos.type.CaptureOrderUpsert
import com.pos.type.Mutation
import com.pos.type.OrderErrorCategory
import com.pos.type.OrderErrorType
import com.pos.type.OrderPaymentIntentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each constructor value maps one-to-one to a variable in the document: input to $input,
 * paymentIntentInput to $paymentIntentInput and categories to $categories. The document declares
 * all three as required, and categories as a list of non-null elements, so none of them is
 * nullable here.
 */
data class FinalizeOrderWithValidationsUpsertWithIntent(
  val input: CaptureOrderUpsert,
  val paymentIntentInput: OrderPaymentIntentInput,
  val categories: List<OrderErrorCategory>,
) : com.apollographql.apollo3.api.Mutation<FinalizeOrderWithValidationsUpsertWithIntent.Data> {
  /**
   * OPERATION_DOCUMENT is a getter that returns the same literal on every call. The literal
   * contains every fragment that ClientOrder and ClientOrderPaymentIntent reach, such as the
   * totals, customer, schedule and upsell fragments, so the text sent is self-contained.
   * OPERATION_ID is a fixed string that stands for this exact text.
   */
  public companion object {
    /**
     * The unique identifier associated with this exact operation.
     */
    public const val OPERATION_ID: String = "d82700def8274f800650923e0a09178575bbdcc6e5add0222274347d8f3cf966"

    /**
     * The raw GraphQL document representing this exact operation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation FinalizeOrderWithValidationsUpsertWithIntent(\$input: CaptureOrderUpsert!, \$paymentIntentInput: OrderPaymentIntentInput!, \$categories: [OrderErrorCategory!]!) { customer { upsertOrder(input: \$input) { order { __typename ...ClientOrder } paymentIntentForOrder(input: \$paymentIntentInput) { __typename ...ClientOrderPaymentIntent } errorsV2(categories: \$categories) { type humanMessage } } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }  fragment ClientOrderPaymentIntent on OrderPaymentIntent { paymentIntentId clientSecret amount }"

    /**
     * The human-readable name of this operation.
     */
    public const val OPERATION_NAME: String = "FinalizeOrderWithValidationsUpsertWithIntent"
  }

  /**
   * document, name and id all read the companion constants, so every instance reports the same
   * operation whatever its variable values. Only serializeVariables differs between instances.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Delegates the whole variable object to the variables adapter. The context's
    // serializeVariablesWithDefaultBooleanValues setting is passed through unchanged, and none of
    // this operation's three variables is Boolean.
    FinalizeOrderWithValidationsUpsertWithIntent_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the JSON object under the response's data key
   * into Data. The nested order and payment-intent fragments are parsed inside that same response
   * adapter.
   */
  override fun adapter(): Adapter<Data> = FinalizeOrderWithValidationsUpsertWithIntent_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled root field under the key "data" with the Mutation root type. The
   * selections under __root describe the field tree that mirrors the document, down to
   * customer.upsertOrder.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(FinalizeOrderWithValidationsUpsertWithIntentSelections.__root).build()

  /**
   * customer is nullable, so a reply without a customer object still parses. Callers must check
   * each nullable level (customer, then upsertOrder, then its fields) before they reach the order.
   */
  public data class Data(
    public val customer: Customer?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Holds the single upsertOrder result, which is null whenever the server returns no upsert
   * object.
   */
  public data class Customer(
    public val upsertOrder: UpsertOrder?,
  )

  /**
   * The three fields are independent and each can be null. A reply can carry errorsV2 entries
   * alongside a null or present order. errorsV2 comes from the categories variable, so it holds
   * only the categories that were requested.
   */
  public data class UpsertOrder(
    public val order: Order?,
    public val paymentIntentForOrder: PaymentIntentForOrder?,
    public val errorsV2: List<ErrorsV2>?,
  )

  /**
   * __typename is kept because the document selects it just before spreading ClientOrder.
   * clientOrder is non-null, so whenever an Order exists the whole ClientOrder fragment has been
   * parsed into it.
   */
  public data class Order(
    public val __typename: String,
    public val clientOrder: ClientOrder,
  )

  /**
   * Same shape as Order: the payment intent's __typename sits next to the non-null
   * ClientOrderPaymentIntent fragment, which carries the id, client secret and amount.
   */
  public data class PaymentIntentForOrder(
    public val __typename: String,
    public val clientOrderPaymentIntent: ClientOrderPaymentIntent,
  )

  /**
   * Both type and humanMessage are nullable. Code that shows or branches on an error must handle
   * an entry with a missing type, a missing message, or both.
   */
  public data class ErrorsV2(
    public val type: OrderErrorType?,
    public val humanMessage: String?,
  )
}
