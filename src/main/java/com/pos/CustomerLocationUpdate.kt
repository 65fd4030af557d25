/*
 * Defines a GraphQL mutation that sends an order id and a pickup latitude and longitude, and
 * receives the updated order. The Apollo runtime calls serializeVariables to write the three
 * properties through CustomerLocationUpdate_VariablesAdapter and sends the document text or its
 * id. It then parses the response with adapter() into Data, then Public, then
 * CustomerUpdatePickup, which holds the ClientOrder fragment. rootField describes the same
 * selection tree, rooted at the Mutation type.
 */
package com.pos

import com.pos.adapter.CustomerLocationUpdate_ResponseAdapter
import com.pos.adapter.CustomerLocationUpdate_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.CustomerLocationUpdateSelections
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashing cover the three variables, so two instances built from the same values are
 * equal. Coordinates are plain strings to match the String! variables in the document, and nothing
 * here checks that they are numeric.
 */
data class CustomerLocationUpdate(
  val orderId: String,
  val latitude: String,
  val longitude: String,
) : com.apollographql.apollo3.api.Mutation<CustomerLocationUpdate.Data> {
  /**
   * Apollo can send this fixed identifier instead of the full document text when persisted queries
   * are enabled, so it must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The flag read from adapterContext is forwarded unchanged and decides how variables with
    // default boolean values are written.
    CustomerLocationUpdate_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads the enclosing JSON object as
   * well.
   */
  override fun adapter(): Adapter<Data> = CustomerLocationUpdate_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Mutation, and its selections come from
   * CustomerLocationUpdateSelections.__root, which has to mirror the document's field tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  ).selections(CustomerLocationUpdateSelections.__root).build()

  /**
   * Data from the response after executing an operation.
   */
  data class Data(
    val public: Public?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Both Public and customerUpdatePickup are nullable, so callers must unwrap each level, as in
   * data.public?.customerUpdatePickup?.clientOrder.
   */
  data class Public(
    val customerUpdatePickup: CustomerUpdatePickup?,
  )

  /**
   * __typename is kept because the document requests it next to the ...ClientOrder spread.
   * clientOrder is non-null and carries every field of that fragment.
   */
  data class CustomerUpdatePickup(
    val __typename: String,
    val clientOrder: ClientOrder,
  )

  companion object {
    const val OPERATION_ID: String =
        "8aaf417a8d1213b3ddf9c64e3983428bdfcfb89d7293a2d5910e0071874c2c2f"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $orderId would be read as a Kotlin
     * string template. GraphQL requires every fragment that ClientOrder reaches, directly or
     * through nested spreads, to be defined in the same text. Editing a field here also needs
     * matching changes to the response adapter and the selections.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CustomerLocationUpdate(${'$'}orderId: ID!, ${'$'}latitude: String!, ${'$'}longitude: String!) { public { customerUpdatePickup(input: { orderId: ${'$'}orderId latitude: ${'$'}latitude longitude: ${'$'}longitude } ) { __typename ...ClientOrder } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"

    /**
     * This value matches the name after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CustomerLocationUpdate"
  }
}
