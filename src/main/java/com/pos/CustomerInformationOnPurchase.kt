/*
 * Defines the CustomerInformationOnPurchase GraphQL query for the Apollo runtime, along with the
 * Kotlin shape of its response. The runtime reads the query text, name and identifier from the
 * companion constants through id(), document() and name(). It writes the single pickupDate
 * variable through the generated variables adapter. It then parses the reply with the response
 * adapter into Data, which nests Customer, vouchers and recent orders. Fragment-typed fields such
 * as BrandAccounts, TalsabexVoucher and ClientOrder carry data read from the same JSON object as
 * their parent, next to its __typename.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.pos.adapter.CustomerInformationOnPurchase_ResponseAdapter
import com.pos.adapter.CustomerInformationOnPurchase_VariablesAdapter
import com.pos.fragment.BrandAccounts
import com.pos.fragment.ClientOrder
import com.pos.fragment.TalsabexVoucher
import com.pos.selections.CustomerInformationOnPurchaseSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Query as GraphQlOperation
import com.apollographql.apollo3.api.Query.Data as OperationData

/**
 * pickupDate uses Optional so a caller can tell leaving the variable out (Absent, the default)
 * apart from sending an explicit null (Present(null)); the document uses it only as the
 * dynamicImage argument inside the TalsabexSlimProduct fragment.
 */
data class CustomerInformationOnPurchase(
  val pickupDate: Optional<String?> = Optional.Absent
) : GraphQlOperation<CustomerInformationOnPurchase.Data> {
  /**
   * Returns the fixed identifier from the companion object, so every instance reports the same id
   * whatever its pickupDate.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, passing this instance so it can read pickupDate;
   * the boolean flag is taken from the adapter context rather than decided here.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    CustomerInformationOnPurchase_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so the runtime reads and writes the whole response as
   * one JSON object.
   */
  public override fun adapter(): JsonAdapter<Data> =
      CustomerInformationOnPurchase_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Query type whose children are the precomputed
   * selections, giving code that walks the response field by field a tree to follow without
   * parsing the document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(CustomerInformationOnPurchaseSelections.__root).build()

  /**
   * customer is nullable, so a response with no customer still parses and callers must handle a
   * null here before reading anything below it.
   */
  data class Data(
    val customer: Customer?
  ) : OperationData

  /**
   * brandAccounts is filled from the ...BrandAccounts spread on this same object, and __typename
   * is requested beside it in the document. recentOrderInfo is non-null, so a missing value is a
   * parse failure rather than a null.
   */
  data class Customer(
    val __typename: String,
    val customer: Customer1?,
    @Deprecated("No longer supported")
    val recentOrderInfo: RecentOrderInfo,
    val brandAccounts: BrandAccounts
  )

  /**
   * The suffix keeps this inner customer selection apart from the outer Customer class. Only
   * activeVouchers is selected, and the list itself is non-null.
   */
  data class Customer1(
    val activeVouchers: List<ActiveVoucher>
  )

  /**
   * Each entry keeps the concrete __typename and the TalsabexVoucher fragment data parsed from the
   * same voucher object.
   */
  data class ActiveVoucher(
    val __typename: String,
    val talsabexVoucher: TalsabexVoucher
  )

  /**
   * Both orders are optional and are checked independently, so either, both or neither may be
   * present.
   */
  data class RecentOrderInfo(
    val unfulfilled: Unfulfilled?,
    val needsFeedback: NeedsFeedback?
  )

  /**
   * Same shape as NeedsFeedback, but kept as a separate class because it comes from a different
   * field of RecentOrderInfo.
   */
  data class Unfulfilled(
    val __typename: String,
    val clientOrder: ClientOrder
  )

  /**
   * Holds the order selected under needsFeedback, read through the full ClientOrder fragment
   * including its feedback fields.
   */
  data class NeedsFeedback(
    val __typename: String,
    val clientOrder: ClientOrder
  )

  companion object {
    /**
     * Returned by id() and fixed for this document text, so editing OPERATION_DOCUMENT without
     * updating this value leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "7e10e404fa2b9dcd66d26fa417af5d4d6fd7c0bddff93e3c6f22b41654ba2250"

    /**
     * Matches the operation name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CustomerInformationOnPurchase"

    /**
     * The escapes produce a literal dollar sign: \$pickupDate in the header and ${'$'}pickupDate
     * in the dynamicImage argument both become $pickupDate in the text. The root selection comes
     * first and every fragment it spreads, directly or through other fragments, follows it. This
     * means the text sent must stay complete for any fragment added to or removed from a
     * selection.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerInformationOnPurchase(\$pickupDate: String) { customer { __typename ...BrandAccounts customer { activeVouchers { __typename ...TalsabexVoucher } } recentOrderInfo { unfulfilled { __typename ...ClientOrder } needsFeedback { __typename ...ClientOrder } } } }  fragment BrandAccount on Account { accountId ownerId balance currency qrCodeUrl { url } }  fragment BrandAccounts on PrivateCustomerQueries { brandAccounts: customer { accounts { currency userAccount { __typename ...BrandAccount } loyaltyAccount { __typename ...BrandAccount } } } }  fragment TalsabexSlimProduct on Product { productId image dynamicImage(pickupDate: ${'$'}pickupDate) giftingImage name }  fragment GiftRecipient on Recipient { recipientId userId status name deliveryDate phoneNumber email message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoUrl } } sender { name businessName businessLogoUrl } gift { __typename ... on Voucher { voucherId code name description redeemedAt redeemedOnOrderId product { productId image giftingImage name } } ... on SentDigitalGiftCard { currency digitalGiftCard { name image } sentDigitalGiftCardId amount } } }  fragment TalsabexVoucher on Voucher { voucherId code expiresAt qrCodeUrl { expiresAt url } name description attribution userId redeemedAt redeemedOnOrderId redemptionRequirements { type metadata { __typename ... on VoucherRedemptionRequirementMetadata { productId minSubtotal { currency amount } maxSubtotal { currency amount } } } } rate amount { amount currency } exclusiveProductId productId productIds products { __typename ...TalsabexSlimProduct } metadata { customerEmail customerPhone customerName crewMemberName orderId } recipientId recipient { __typename ...GiftRecipient } modifiersToInclude { modifierId options { modifierOptionId quantity } } promotionId promotionCode promotionDescription promotionName applicableSourceTypes applicableStoreIds }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"
  }
}
