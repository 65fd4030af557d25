/*
 * Defines a GraphQL mutation that reports a customer's arrival for pickup and reads back the
 * formatted order receipt. The operation carries one input value. When it runs, the client takes
 * the query text or id from document() and id(), writes variables through serializeVariables, and
 * parses the JSON reply with adapter() into the nested Data classes. rootField describes the same
 * selection tree for the normalized cache, so the selections object, response adapter, Data
 * classes and query string must all stay in step.
 */
package com.pos

import com.pos.adapter.CustomerArrived_ResponseAdapter
import com.pos.adapter.CustomerArrived_VariablesAdapter
import com.pos.selections.CustomerArrivedSelections
import com.pos.type.CustomerArrivedForPickupInput
import com.pos.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, equality and hashCode come from input alone, so two mutations built with equal
 * inputs compare equal.
 */
data class CustomerArrived(
  val input: CustomerArrivedForPickupInput,
) : com.apollographql.apollo3.api.Mutation<CustomerArrived.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Writing variables is delegated to the generated variables adapter. The last argument comes
    // from the adapter context and is the serializeVariablesWithDefaultBooleanValues setting,
    // which is passed through unchanged.
    CustomerArrived_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it also handles the surrounding JSON
   * object. The reply's data object is parsed into Data through it.
   */
  override fun adapter(): Adapter<Data> = CustomerArrived_ResponseAdapter.Data.obj()

  /**
   * Rooted at the Mutation type under the name data, this field tree lets cache code walk the same
   * selections as the query without parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(CustomerArrivedSelections.__root)
      .build()

  /**
   * Every level is nullable, so a null public or customerArrivedForPickup in the reply ends the
   * chain there. Callers have to guard each step, as in
   * data.public?.customerArrivedForPickup?.formattedReceipt.
   */
  data class Data(
    val public: Public?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class Public(
    val customerArrivedForPickup: CustomerArrivedForPickup?,
  )

  data class CustomerArrivedForPickup(
    val formattedReceipt: FormattedReceipt?,
  )

  /**
   * The receipt's fields are not repeated here. __typename records the concrete server type, and
   * the spread fragment's values live in the shared fragment class, so any operation that spreads
   * ...FormattedReceipt reads the receipt through the same type.
   */
  data class FormattedReceipt(
    val __typename: String,
    val formattedReceipt: com.pos.fragment.FormattedReceipt,
  )

  companion object {
    /**
     * This is a fixed string returned by id(). Nothing recomputes it when OPERATION_DOCUMENT
     * changes, so the two have to be updated together.
     */
    const val OPERATION_ID: String =
        "a1b0d7ec43054fa76421ac675ece2dde00032a4485cc5ed0dbbcd0e78989ef6b"

    /**
     * ${'$'} emits a literal dollar sign; a bare $input would be read as a Kotlin string template.
     * Every fragment spread, including nested ones such as TalsabexBoxImage inside the line-item
     * fragment, needs its definition in this same string, so removing a fragment definition breaks
     * the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerArrived(${'$'}input: CustomerArrivedForPickupInput!) { public { customerArrivedForPickup(input: ${'$'}input) { formattedReceipt { __typename ...FormattedReceipt } } } }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment TalsabexFormattedOrderReceiptLineItem on FormattedOrderReceiptLineItem { __typename name image amount quantity discountedAmount { amount fixedAmount rewardPointCost percentage } modifiers { name options { name amount quantity upcharge } } tags boxImages { __typename ...TalsabexBoxImage } ... on FormattedOrderReceiptLineItemForCatering { cateringItems { name image amount quantity upcharge } packaging { name amount image description } handlingInstructions { type instructions } } ... on FormattedOrderReceiptLineItemWithFlavorModifiers { flavors { name image quantity amount upcharge } giftWrapDetails { name description amount } } ... on FormattedOrderReceiptLineItemForDigitalGiftcard { digitalGiftCardId digitalGiftCardImage digitalGiftCardName } ... on FormattedOrderReceiptLineItemForSoda { sodaItems { name quantity amount } } }  fragment OrderRewardTier on RewardTier { rewardTierId name minimumPointsRequired badgeImageUrl pointsPerDollarSpent backgroundColor rewardPerks { rewardPerkId rewardTierId name type freeUpgradeId autoAppliedDiscountId description } }  fragment OrderRewardSummary on OrderRewardSummaryDetails { earnedPoints totalPointsBeforeOrder totalPointsAfterOrder cumulativeAnnualPointsBeforeOrder cumulativeAnnualPointsAfterOrder tierBeforeOrder { __typename ...OrderRewardTier } tierAfterOrder { __typename ...OrderRewardTier } nextTier { __typename ...OrderRewardTier } unlockedProducts { rewardProductId productId product { name image } pointCost } hasBeenAwarded }  fragment FormattedReceipt on FormattedOrderReceipt { createdAt currency orderId isCancellable placeInLine deliveryInfo { completedAt driverImage driverLatitude driverLongitude driverName driverPhoneNumber estimatedDeliveryTime estimatedPickupTime pickupAddress pickupLatitude pickupLocationName pickupLongitude providerStatus providerType providerDeliveryImageVerificationUrl recipientAddress recipientLatitude recipientLongitude recipientName recipientDeliveryInstructions driverVehicle { __typename ... on DasherVehicle { make model color } } } pickupInfo { pickupAt storeArrivalDescription customerArrived customerArrivedAt customerArrivedDescription customerArrivedCarType customerArrivedCarColorHex customerArrivedCarMake } fulfillmentStatus infos { description icon name } lineItems { __typename ...TalsabexFormattedOrderReceiptLineItem } refundInfo { refundLineItems { amount title description } totalAfterRefunds { amount } } paymentMethods { type title amount } paymentStatus receiptId rewardInfo { amountEarned } rewardSummary { __typename ...OrderRewardSummary } source { type } store { phoneNumber name address latitude longitude timezone } subtotalLineItems { amount description title } total { amount } when { date formattingTimezone subtitle title isPreorder } where { address title subtitle } giftingDetails { deliveryDate message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoKey videoUrl } ... on EmptyGiftMessage { nothing } } recipients { subtitle title } sender { imageUrl subtitle title } title digitalGiftCardImage } feedbackInfo { feedbackExpirationDate feedbackRewardValue feedbackStatus feedbackType } notes }"

    /**
     * name() returns this value, which matches the operation name declared at the start of
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CustomerArrived"
  }
}
