/*
 * Describes a GraphQL query that fetches one order's formatted receipt by order or receipt id, for
 * the Apollo client to run. The constructor value becomes the query variable. document() and id()
 * give the query text and identifier, and serializeVariables writes the variable. The JSON reply
 * is read through adapter() into Data, then Public, then FormattedOrderReceipt, whose receipt
 * fields sit in the FormattedReceipt fragment class.
 */
package com.pos

import com.pos.adapter.GetFormattedOrderReceipt_ResponseAdapter
import com.pos.adapter.GetFormattedOrderReceipt_VariablesAdapter
import com.pos.fragment.FormattedReceipt
import com.pos.selections.GetFormattedOrderReceiptSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.type.Query

/**
 * The value is sent as $orderOrReceiptId, declared ID!, so it must be present; as a data class,
 * two instances with equal ids compare equal.
 */
data class GetFormattedOrderReceipt(
  val orderOrReceiptId: String
) : com.apollographql.apollo3.api.Query<GetFormattedOrderReceipt.Data> {
  public override fun rootField(): CompiledField  = CompiledField.Builder("data", com.pos.type.Query.type)
  .selections(GetFormattedOrderReceiptSelections.__root)
  .build()

  /**
   * Both public and formattedOrderReceipt are nullable, so a caller must check each level before
   * reaching formattedReceipt.
   */
  data class Data(
    val public: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    val formattedOrderReceipt: FormattedOrderReceipt?
  )

  /**
   * __typename sits next to the fragment data because the document requests it before the
   * ...FormattedReceipt spread.
   */
  data class FormattedOrderReceipt(
    public val __typename: String,
    val formattedReceipt: FormattedReceipt
  )

  companion object {
    /**
     * The string holds the query plus every fragment it reaches, directly or indirectly.
     * FormattedReceipt spreads the line-item and reward-summary fragments, which in turn spread
     * the box-image and reward-tier fragments, and all of them must appear here for the server to
     * resolve them. Inline selections such as ... on FormattedOrderReceiptLineItemForSoda add
     * their fields only when an object's concrete type matches. For that reason __typename is
     * requested on line items, vehicles and gift messages. Fields of a non-matching type are
     * simply absent from the reply for that object.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetFormattedOrderReceipt(${'$'}orderOrReceiptId: ID!) { public { formattedOrderReceipt(orderOrReceiptId: ${'$'}orderOrReceiptId) { __typename ...FormattedReceipt } } }  fragment AcmeBoxImage on ProductBoxImage { url type }  fragment AcmeFormattedOrderReceiptLineItem on FormattedOrderReceiptLineItem { __typename name image amount quantity discountedAmount { amount fixedAmount rewardPointCost percentage } modifiers { name options { name amount quantity upcharge } } tags boxImages { __typename ...AcmeBoxImage } ... on FormattedOrderReceiptLineItemForCatering { cateringItems { name image amount quantity upcharge } packaging { name amount image description } handlingInstructions { type instructions } } ... on FormattedOrderReceiptLineItemWithFlavorModifiers { flavors { name image quantity amount upcharge } giftWrapDetails { name description amount } } ... on FormattedOrderReceiptLineItemForDigitalGiftcard { digitalGiftCardId digitalGiftCardImage digitalGiftCardName } ... on FormattedOrderReceiptLineItemForSoda { sodaItems { name quantity amount } } }  fragment OrderRewardTier on RewardTier { rewardTierId name minimumPointsRequired badgeImageUrl pointsPerDollarSpent backgroundColor rewardPerks { rewardPerkId rewardTierId name type freeUpgradeId autoAppliedDiscountId description } }  fragment OrderRewardSummary on OrderRewardSummaryDetails { earnedPoints totalPointsBeforeOrder totalPointsAfterOrder cumulativeAnnualPointsBeforeOrder cumulativeAnnualPointsAfterOrder tierBeforeOrder { __typename ...OrderRewardTier } tierAfterOrder { __typename ...OrderRewardTier } nextTier { __typename ...OrderRewardTier } unlockedProducts { rewardProductId productId product { name image } pointCost } hasBeenAwarded }  fragment FormattedReceipt on FormattedOrderReceipt { createdAt currency orderId isCancellable placeInLine deliveryInfo { completedAt driverImage driverLatitude driverLongitude driverName driverPhoneNumber estimatedDeliveryTime estimatedPickupTime pickupAddress pickupLatitude pickupLocationName pickupLongitude providerStatus providerType providerDeliveryImageVerificationUrl recipientAddress recipientLatitude recipientLongitude recipientName recipientDeliveryInstructions driverVehicle { __typename ... on DasherVehicle { make model color } } } pickupInfo { pickupAt storeArrivalDescription customerArrived customerArrivedAt customerArrivedDescription customerArrivedCarType customerArrivedCarColorHex customerArrivedCarMake } fulfillmentStatus infos { description icon name } lineItems { __typename ...AcmeFormattedOrderReceiptLineItem } refundInfo { refundLineItems { amount title description } totalAfterRefunds { amount } } paymentMethods { type title amount } paymentStatus receiptId rewardInfo { amountEarned } rewardSummary { __typename ...OrderRewardSummary } source { type } store { phoneNumber name address latitude longitude timezone } subtotalLineItems { amount description title } total { amount } when { date formattingTimezone subtitle title isPreorder } where { address title subtitle } giftingDetails { deliveryDate message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoKey videoUrl } ... on EmptyGiftMessage { nothing } } recipients { subtitle title } sender { imageUrl subtitle title } title digitalGiftCardImage } feedbackInfo { feedbackExpirationDate feedbackRewardValue feedbackStatus feedbackType } notes }"

    public const val OPERATION_ID: String = "7c11e06ec3e66a0b160fc5d18b4a90d56c2d9dd995c66a63b7e3121309d7391e"

    public const val OPERATION_NAME: String = "GetFormattedOrderReceipt"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() turns the Data adapter into an Adapter<Data> that reads the reply object into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = GetFormattedOrderReceipt_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // As in the other query, the adapter context's default-boolean flag is passed through
    // unchanged; orderOrReceiptId is this query's only variable.
    GetFormattedOrderReceipt_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }
}
