/*
 * Defines a GraphQL mutation that creates or updates a customer's order and, in the same request,
 * asks for a payment intent for that order. The variables adapter writes the two inputs as
 * variables. The text in OPERATION_DOCUMENT goes out as the query, and the response adapter parses
 * the reply into the nested tree Data, Customer, UpsertOrder. Callers read the order, the payment
 * intent and any errors from UpsertOrder, checking for null at each level because every one of
 * those fields is nullable.
 */
package com.pos

import com.pos.adapter.OrderUpsertWithPaymentIntent_ResponseAdapter
import com.pos.adapter.OrderUpsertWithPaymentIntent_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.fragment.ClientOrderPaymentIntent
import com.pos.selections.OrderUpsertWithPaymentIntentSelections
import com.pos.type.CaptureOrderUpsert
import com.pos.type.Mutation
import com.pos.type.OrderErrorType
import com.pos.type.OrderPaymentIntentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The two constructor values fill the $input and $paymentIntentInput variables, which the document
 * declares non-null, so both must be supplied. As a data class, two instances built from equal
 * inputs compare equal.
 */
data class OrderUpsertWithPaymentIntent(
  val input: CaptureOrderUpsert,
  val paymentIntentInput: OrderPaymentIntentInput,
) : com.apollographql.apollo3.api.Mutation<OrderUpsertWithPaymentIntent.Data> {
  /**
   * Returns the fixed identifier from the companion object rather than anything derived from the
   * inputs, so every instance reports the same id.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns only the text; the variable values are supplied separately through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole object so the adapter can read input and paymentIntentInput. The boolean flag
   * is forwarded unchanged from the adapter context, so the output depends on how the scalar
   * adapters were configured.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      OrderUpsertWithPaymentIntent_VariablesAdapter.serializeVariables(writer, this,
          customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * obj() wraps the Data adapter so it reads a JSON object. Its fields must line up with the
   * selection set in OPERATION_DOCUMENT, so changing one without the other breaks parsing.
   */
  override fun adapter(): Adapter<Data> = OrderUpsertWithPaymentIntent_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape as a root field named "data" of the Mutation type. Its selections
   * come from the __root list, which must agree with the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(OrderUpsertWithPaymentIntentSelections.__root).build()

  /**
   * customer is nullable, so a reply whose customer field is null still parses; callers then get
   * no order.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val upsertOrder: UpsertOrder?,
  )

  /**
   * order and paymentIntentForOrder are separate nullable fields, so one can arrive without the
   * other. Both the errors list and each entry in it may be null.
   */
  data class UpsertOrder(
    val order: Order?,
    val paymentIntentForOrder: PaymentIntentForOrder?,
    val errors: List<Error?>?,
  )

  /**
   * __typename is selected in the document beside the ClientOrder fragment spread, and clientOrder
   * holds the fields that fragment reads.
   */
  data class Order(
    val __typename: String,
    val clientOrder: ClientOrder,
  )

  /**
   * clientOrderPaymentIntent carries the paymentIntentId, clientSecret and amount selected by the
   * ClientOrderPaymentIntent fragment.
   */
  data class PaymentIntentForOrder(
    val __typename: String,
    val clientOrderPaymentIntent: ClientOrderPaymentIntent,
  )

  /**
   * Both fields are nullable, so an error entry may lack a type, a message, or both.
   */
  data class Error(
    val type: OrderErrorType?,
    val humanMessage: String?,
  )

  companion object {
    /**
     * id() returns this value unchanged.
     */
    const val OPERATION_ID: String =
        "37b1eb8b9445f4f4347150794582e73614379aed63f2c50e7e9a464bfa6311f7"

    /**
     * A getter returns the full query text followed by every fragment it spreads, nested ones
     * included. Each $ is escaped so Kotlin keeps it literal instead of treating it as a string
     * template. Editing a selection here means the data classes, selections and adapters must be
     * changed to match.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation OrderUpsertWithPaymentIntent(\$input: CaptureOrderUpsert!, \$paymentIntentInput: OrderPaymentIntentInput!) { customer { upsertOrder(input: \$input) { order { __typename ...ClientOrder } paymentIntentForOrder(input: \$paymentIntentInput) { __typename ...ClientOrderPaymentIntent } errors { type humanMessage } } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }  fragment ClientOrderPaymentIntent on OrderPaymentIntent { paymentIntentId clientSecret amount }"

    /**
     * Equals the operation name written in the document text and is what name() reports.
     */
    const val OPERATION_NAME: String = "OrderUpsertWithPaymentIntent"
  }
}
