/*
 * Describes a GraphQL mutation that sends a CustomerArrivedForPickupInput and reads back an
 * order's formatted receipt. Each instance carries its input, and serializeVariables hands it to
 * the generated variables adapter. The document text goes out with the operation name, and it
 * includes every fragment it spreads. The response adapter parses the reply into Data, Public, the
 * nested CustomerUpdatePickup and FormattedReceipt, and the fragment payload lives in the separate
 * com.pos.fragment.FormattedReceipt class.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CustomerUpdatePickup_ResponseAdapter
import com.pos.adapter.CustomerUpdatePickup_VariablesAdapter
import com.pos.selections.CustomerUpdatePickupSelections
import com.pos.type.CustomerArrivedForPickupInput
import com.pos.type.Mutation
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.Mutation as MutationOperation

/**
 * Because this is a data class, equality and hashing follow the input value, so two instances with
 * equal inputs describe the same request.
 */
data class CustomerUpdatePickup(
  val input: CustomerArrivedForPickupInput
) : MutationOperation<CustomerUpdatePickup.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Delegates all writing to the generated variables adapter and passes this operation so the
    // adapter can read input. The context's serializeVariablesWithDefaultBooleanValues flag is
    // forwarded unchanged.
    CustomerUpdatePickup_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = CustomerUpdatePickup_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at the Mutation type under the field name data, matching the
   * shape Data is parsed into.
   */
  override fun rootField(): CompiledField {
    return Field.Builder("data", Mutation.type)
        .selections(CustomerUpdatePickupSelections.__root)
        .build()
  }

  /**
   * The backticks let the property keep the response key public as its name, since public is a
   * Kotlin modifier keyword.
   */
  data class Data(
    val `public`: Public?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Inside the outer class, the name CustomerUpdatePickup resolves to the nested class declared
   * below and not to the operation itself, so this field holds only the returned formatted
   * receipt.
   */
  data class Public(
    val customerUpdatePickup: CustomerUpdatePickup?,
  )

  data class CustomerUpdatePickup(
    val formattedReceipt: FormattedReceipt?,
  )

  /**
   * Pairs the concrete __typename with the fragment data. The fragment type is written fully
   * qualified because this nested class has the same simple name.
   */
  data class FormattedReceipt(
    val __typename: String,
    val formattedReceipt: com.pos.fragment.FormattedReceipt,
  )

  companion object {
    const val OPERATION_ID: String =
        "0abc87dca736ca71cf936cd7e7947775fa6e86859263b03c221aa56dc0cdcfca"

    const val OPERATION_NAME: String = "CustomerUpdatePickup"

    /**
     * The escaped dollar signs stop Kotlin from reading the input variable reference as a string
     * template, so it stays literal in the text. All fragment definitions follow the operation in
     * the same string because every spread needs its definition in that document, including nested
     * ones such as OrderRewardTier inside OrderRewardSummary.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerUpdatePickup(\$input: CustomerArrivedForPickupInput!) { public { customerUpdatePickup(input: \$input) { formattedReceipt { __typename ...FormattedReceipt } } } }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment TalsabexFormattedOrderReceiptLineItem on FormattedOrderReceiptLineItem { __typename name image amount quantity discountedAmount { amount fixedAmount rewardPointCost percentage } modifiers { name options { name amount quantity upcharge } } tags boxImages { __typename ...TalsabexBoxImage } ... on FormattedOrderReceiptLineItemForCatering { cateringItems { name image amount quantity upcharge } packaging { name amount image description } handlingInstructions { type instructions } } ... on FormattedOrderReceiptLineItemWithFlavorModifiers { flavors { name image quantity amount upcharge } giftWrapDetails { name description amount } } ... on FormattedOrderReceiptLineItemForDigitalGiftcard { digitalGiftCardId digitalGiftCardImage digitalGiftCardName } ... on FormattedOrderReceiptLineItemForSoda { sodaItems { name quantity amount } } }  fragment OrderRewardTier on RewardTier { rewardTierId name minimumPointsRequired badgeImageUrl pointsPerDollarSpent backgroundColor rewardPerks { rewardPerkId rewardTierId name type freeUpgradeId autoAppliedDiscountId description } }  fragment OrderRewardSummary on OrderRewardSummaryDetails { earnedPoints totalPointsBeforeOrder totalPointsAfterOrder cumulativeAnnualPointsBeforeOrder cumulativeAnnualPointsAfterOrder tierBeforeOrder { __typename ...OrderRewardTier } tierAfterOrder { __typename ...OrderRewardTier } nextTier { __typename ...OrderRewardTier } unlockedProducts { rewardProductId productId product { name image } pointCost } hasBeenAwarded }  fragment FormattedReceipt on FormattedOrderReceipt { createdAt currency orderId isCancellable placeInLine deliveryInfo { completedAt driverImage driverLatitude driverLongitude driverName driverPhoneNumber estimatedDeliveryTime estimatedPickupTime pickupAddress pickupLatitude pickupLocationName pickupLongitude providerStatus providerType providerDeliveryImageVerificationUrl recipientAddress recipientLatitude recipientLongitude recipientName recipientDeliveryInstructions driverVehicle { __typename ... on DasherVehicle { make model color } } } pickupInfo { pickupAt storeArrivalDescription customerArrived customerArrivedAt customerArrivedDescription customerArrivedCarType customerArrivedCarColorHex customerArrivedCarMake } fulfillmentStatus infos { description icon name } lineItems { __typename ...TalsabexFormattedOrderReceiptLineItem } refundInfo { refundLineItems { amount title description } totalAfterRefunds { amount } } paymentMethods { type title amount } paymentStatus receiptId rewardInfo { amountEarned } rewardSummary { __typename ...OrderRewardSummary } source { type } store { phoneNumber name address latitude longitude timezone } subtotalLineItems { amount description title } total { amount } when { date formattingTimezone subtitle title isPreorder } where { address title subtitle } giftingDetails { deliveryDate message { __typename ... on GiftTextMessage { text } ... on GiftVideoMessage { videoKey videoUrl } ... on EmptyGiftMessage { nothing } } recipients { subtitle title } sender { imageUrl subtitle title } title digitalGiftCardImage } feedbackInfo { feedbackExpirationDate feedbackRewardValue feedbackStatus feedbackType } notes }"
  }
}
