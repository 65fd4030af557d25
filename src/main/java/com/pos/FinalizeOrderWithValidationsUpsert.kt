/*
 * Defines an Apollo Kotlin GraphQL mutation that upserts the current customer's order and returns
 * the saved order together with the validation errors in the requested categories. The two
 * constructor properties are the operation's variables, and the variables adapter writes them out
 * when a request is built. The response JSON is read by the response adapter into the nested Data,
 * Customer, UpsertOrder, Order and ErrorsV2 classes. The companion object holds the operation id,
 * name and full query text, and id(), name() and document() return them.
 */
package com.pos

import com.pos.adapter.FinalizeOrderWithValidationsUpsert_ResponseAdapter
import com.pos.adapter.FinalizeOrderWithValidationsUpsert_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.FinalizeOrderWithValidationsUpsertSelections
import com.pos.type.CaptureOrderUpsert
import com.pos.type.Mutation
import com.pos.type.OrderErrorCategory
import com.pos.type.OrderErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each property maps to one non-null variable in the document: input to CaptureOrderUpsert! and
 * categories to [OrderErrorCategory!]!. Being a data class, two instances with equal variables
 * compare equal.
 */
data class FinalizeOrderWithValidationsUpsert(
  val input: CaptureOrderUpsert,
  val categories: List<OrderErrorCategory>
) : com.apollographql.apollo3.api.Mutation<FinalizeOrderWithValidationsUpsert.Data> {
  /**
   * Returns the fixed OPERATION_ID string, so the same value is used for every instance whatever
   * its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // All JSON writing is delegated to the variables adapter, and the flag from adapterContext
    // decides whether boolean variables that have default values are written out.
    FinalizeOrderWithValidationsUpsert_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object, and the response's data
   * object is parsed through it.
   */
  override fun adapter(): Adapter<Data> =
      FinalizeOrderWithValidationsUpsert_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" on the Mutation type, with
   * FinalizeOrderWithValidationsUpsertSelections.__root as the selection tree that mirrors the
   * fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(FinalizeOrderWithValidationsUpsertSelections.__root)
      .build()

  /**
   * customer is nullable, so a null value here leaves neither an order nor any errors to read.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Customer(
    val upsertOrder: UpsertOrder?
  )

  /**
   * Both fields are nullable, so callers must check each one. errorsV2 holds only errors in the
   * categories passed through the categories variable, because the document filters
   * errorsV2(categories: $categories).
   */
  data class UpsertOrder(
    val order: Order?,
    val errorsV2: List<ErrorsV2>?
  )

  /**
   * __typename is selected alongside ...ClientOrder in the document, and clientOrder carries the
   * fields of that fragment.
   */
  data class Order(
    val __typename: String,
    val clientOrder: ClientOrder
  )

  /**
   * Both fields are nullable, so an error entry may arrive without a type or without a message.
   */
  data class ErrorsV2(
    val type: OrderErrorType?,
    val humanMessage: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "d0b041f146aa0ab1498f443c6bd2aef856e2e8f5c7004ee3262c150e9380a4a6"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT, and name() returns it.
     */
    const val OPERATION_NAME: String = "FinalizeOrderWithValidationsUpsert"

    /**
     * The getter is a string template, so it rebuilds the string on each access, and each ${'$'}
     * yields a literal dollar sign so that $input and $categories are not read as Kotlin
     * templates. The text holds the mutation and every fragment reached from ClientOrder, such as
     * OrderTotalFragment, SelectedOptionsFragment and OrderUpsell. All of them are needed because
     * GraphQL needs each fragment used to be defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FinalizeOrderWithValidationsUpsert(${'$'}input: CaptureOrderUpsert!, ${'$'}categories: [OrderErrorCategory!]!) { customer { upsertOrder(input: ${'$'}input) { order { __typename ...ClientOrder } errorsV2(categories: ${'$'}categories) { type humanMessage } } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"
  }
}
