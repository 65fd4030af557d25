/*
 * Defines a GraphQL mutation that sends one CaptureOrderUpsert value to customer.upsertOrder and
 * reads back either the saved order, a list of errors, or both. The Apollo runtime calls name(),
 * id() and document() to identify and send the operation. It calls serializeVariables() to write
 * $input, and adapter() to parse the JSON reply into the nested Data, Customer, UpsertOrder, Order
 * and Error classes. rootField() links the reply to the Mutation root type and its selection tree,
 * which Apollo walks when storing results in a normalized cache. The operation is an immutable
 * data class, so two instances with equal input compare equal.
 */
package com.pos

import com.pos.adapter.OrderUpsert_ResponseAdapter
import com.pos.adapter.OrderUpsert_VariablesAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.OrderUpsertSelections
import com.pos.type.CaptureOrderUpsert
import com.pos.type.Mutation
import com.pos.type.OrderErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * mutation OrderUpsert($input: CaptureOrderUpsert!) {
 * 	customer {
 * 		upsertOrder(input: $input) {
 * 			order {
 * 				__typename
 * 				...ClientOrder
 *      }
 * 			errors {
 * 				type
 * 				humanMessage
 *      }
 *    }
 *  }
 * }
 */
data class OrderUpsert(
  val input: CaptureOrderUpsert
) : com.apollographql.apollo3.api.Mutation<OrderUpsert.Data> {

  /**
   * These values are shared by every instance, so the operation's identity does not depend on the
   * input it carries.
   */
  companion object {
    /**
     * Returned by id(). Apollo sends this identifier when persisted operations are used, so a
     * server that looks up documents by identifier must recognize this exact string.
     */
    const val OPERATION_ID: String =
        "d1b603b1c208fb33b000aef7c644eb7ce55718d4dae1038e66c4287863407137"

    /**
     * Must match the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "OrderUpsert"

    /**
     * Holds the full request text, including every fragment that ClientOrder pulls in through
     * nested spreads, such as OrderTotalFragment and SelectedOptionsFragment. GraphQL rejects a
     * document that spreads a fragment it does not define. The \$ escapes stop Kotlin string
     * templating, so the server receives $input literally.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation OrderUpsert(\$input: CaptureOrderUpsert!) { customer { upsertOrder(input: \$input) { order { __typename ...ClientOrder } errors { type humanMessage } } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"
  }

  /**
   * Pairs with document(). Depending on client settings, Apollo sends the identifier, the text, or
   * both.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Apollo uses this name to label the request.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables JSON object. This operation has one variable, so the object has a single
   * input entry built from the CaptureOrderUpsert value.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The flag is read from adapterContext on each call and passed through unchanged, so the
    // variables adapter applies whatever setting the runtime's adapter context carries.
    OrderUpsert_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object. A reply whose customer is
   * null still parses, yielding Data(customer = null).
   */
  override fun adapter(): Adapter<Data> = OrderUpsert_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data", typed as the Mutation root, with
   * OrderUpsertSelections.__root as its children. The runtime uses this tree to walk the reply
   * field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(OrderUpsertSelections.__root)
      .build()

  /**
   * customer {
   * 	upsertOrder(input: $input) {
   * 		order {
   * 			__typename
   * 			...ClientOrder
   *    }
   * 		errors {
   * 			type
   * 			humanMessage
   *    }
   *  }
   * }
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * This field is nullable, so callers must handle a missing customer before they can reach
   * upsertOrder.
   */
  data class Customer(
    val upsertOrder: UpsertOrder?
  )

  /**
   * order and errors are separate nullable fields, and nothing here forces exactly one of them to
   * be set. Callers should check both: an order may arrive together with errors, or neither may
   * arrive.
   */
  data class UpsertOrder(
    val order: Order?,
    val errors: List<Error>?
  )

  /**
   * __typename is kept beside clientOrder because both are read from the same JSON object.
   * clientOrder carries every field that the ClientOrder fragment selects.
   */
  data class Order(
    val __typename: String,
    val clientOrder: ClientOrder
  )

  /**
   * Both fields may be null, including an unrecognized or missing type. Code that reads an error
   * needs a fallback for each field.
   */
  data class Error(
    val type: OrderErrorType?,
    val humanMessage: String?
  )
}
