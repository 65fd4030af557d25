/*
 * Describes a GraphQL query that fetches one order by its id and turns the JSON response into
 * typed Kotlin objects. The client reads the query text from document(), writes orderId as the
 * only variable through serializeVariables, and parses the reply with the adapter from adapter().
 * The result nests as Data, then Public, then RetrieveOrder, which carries the order's fields
 * through the ClientOrder fragment. Both nullable levels can come back null, so callers must check
 * each level before reaching the order.
 */
package com.pos

import com.pos.adapter.GetOrder_ResponseAdapter
import com.pos.adapter.GetOrder_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.GetOrderSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * orderId fills the non-null ID! variable $orderId in the query text. Because this is a data
 * class, two GetOrder values with the same orderId compare equal.
 */
data class GetOrder(
  val orderId: String,
) : com.apollographql.apollo3.api.Query<GetOrder.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The response adapter reads the JSON "data" object into Data. obj() wraps it so the value is
   * read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetOrder_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Writing the variables is handed to the variables adapter. The boolean-defaults flag comes
    // from the adapter context, so the caller's configuration decides it rather than this class.
    GetOrder_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * Builds the selection tree rooted at the "data" field of the Query type from the prebuilt root
   * selections. Apollo uses this tree when it reads or writes the response outside plain JSON
   * parsing, for example with a normalized cache.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", Query.type)
    builder.selections(GetOrderSelections.__root)
    return builder.build()
  }

  /**
   * The field is written in backticks because public is a Kotlin keyword. It is nullable, so a
   * null public yields Data(null).
   */
  data class Data(
    val `public`: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    val retrieveOrder: RetrieveOrder?,
  )

  /**
   * __typename is always selected next to the ...ClientOrder spread. The fragment's fields are
   * parsed into clientOrder rather than placed on this class directly.
   */
  data class RetrieveOrder(
    val __typename: String,
    val clientOrder: ClientOrder,
  )

  companion object {
    /**
     * Returned by id() to identify this operation apart from its full text.
     */
    const val OPERATION_ID: String =
        "aa7c999f7b316c46b3899c45090efde84cb5d9ad003bf4b42bd98532f96904cb"

    const val OPERATION_NAME: String = "GetOrder"

    /**
     * This is a getter, so the string is built again on each access instead of being stored.
     * ${'$'} puts a literal dollar sign into the text, so the server receives $orderId. The
     * ClientOrder fragment requests feedbackStatusV2 and feedbackQuestionsV2 twice each, with
     * different feedbackType arguments. Aliases such as feedbackStatusAfterEating are needed
     * because GraphQL does not allow the same response key to be selected with conflicting
     * arguments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetOrder(${'$'}orderId: ID!) { public { retrieveOrder(orderId: ${'$'}orderId) { __typename ...ClientOrder } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"
  }
}
