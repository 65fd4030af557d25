/*
 * Defines the UpdateOrder GraphQL mutation for the Apollo Kotlin client. It carries one non-null
 * CaptureOrderUpsert input and supplies the operation text, name and id that the client sends.
 * When the mutation runs, serializeVariables writes the input through the generated variables
 * adapter. The reply is parsed by the adapter from adapter() into the nested chain Data → Public →
 * UpsertOrder → Order. The order's fields come from the ClientOrder fragment, so the same document
 * string also spells out every fragment that ClientOrder pulls in.
 */
package com.pos

import com.pos.adapter.UpdateOrder_ResponseAdapter
import com.pos.adapter.UpdateOrder_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.UpdateOrderSelections
import com.pos.type.CaptureOrderUpsert
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * input is non-null because the document declares $input as CaptureOrderUpsert!, so a request
 * cannot leave it out.
 */
data class UpdateOrder(
  val input: CaptureOrderUpsert
) : com.apollographql.apollo3.api.Mutation<UpdateOrder.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the context's serializeVariablesWithDefaultBooleanValues setting through instead of
   * fixing it here, so how variables are written follows the client's adapter configuration.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateOrder_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateOrder_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selection tree: a field named data of the schema's Mutation type, with
   * the generated selections that mirror what the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(UpdateOrderSelections.__root).build()

  /**
   * Every level from public down to order is nullable, so a caller must null-check each step
   * before it reaches the order. public needs backticks because it is a Kotlin keyword.
   */
  data class Data(
    val `public`: Public?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Public(
    val upsertOrder: UpsertOrder?
  )

  data class UpsertOrder(
    val order: Order?
  )

  /**
   * __typename is non-null because the document requests it explicitly next to ...ClientOrder. The
   * fragment's fields are read from the same JSON object into clientOrder.
   */
  data class Order(
    val __typename: String,
    val clientOrder: ClientOrder
  )

  companion object {
    const val OPERATION_ID: String = "1683ffe8a43b436cacd2fbf7c4b3dec80738fc14c1ab648b60e804b161f42d26"

    /**
     * The \$ escapes stop Kotlin from treating $input as a string template, so the server receives
     * the variable reference literally. The fragments follow the operation because GraphQL
     * requires each spread fragment, including the ones nested inside ClientOrder and
     * OrderTotalFragment, to be defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateOrder(\$input: CaptureOrderUpsert!) { public { upsertOrder(input: \$input) { order { __typename ...ClientOrder } } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"

    /**
     * Must match the single operation named in OPERATION_DOCUMENT, since that document defines
     * only this one operation to run.
     */
    const val OPERATION_NAME: String = "UpdateOrder"
  }
}
