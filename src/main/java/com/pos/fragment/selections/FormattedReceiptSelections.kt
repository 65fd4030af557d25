/*
 * Describes, as Apollo compiled selections, every field an order-receipt fragment asks for, so the
 * runtime can walk a receipt response or its cache records field by field. Each private list is
 * the sub-selection of one composite field. __root ties them together by passing each list to
 * .selections() on the matching field, while scalars and enums take no selections. Type wrappers
 * mirror nullability: notNull() marks a required value and list() a list, so
 * notNull().list().notNull() is a required list whose elements are also required. Object
 * properties initialize top to bottom, so each sub-list must be declared above the list that uses
 * it.
 */
package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.DasherVehicle
import com.pos.type.FormattedOrderFeedbackInfo
import com.pos.type.FormattedOrderGiftingDetails
import com.pos.type.FormattedOrderGiftingRecipient
import com.pos.type.FormattedOrderGiftingSender
import com.pos.type.FormattedOrderReceiptDeliveryInfo
import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import com.pos.type.FormattedOrderReceiptDeliveryProviderType
import com.pos.type.FormattedOrderReceiptInfo
import com.pos.type.FormattedOrderReceiptLineItem
import com.pos.type.FormattedOrderReceiptPaymentMethod
import com.pos.type.FormattedOrderReceiptPaymentMethodType
import com.pos.type.FormattedOrderReceiptPickupInfo
import com.pos.type.FormattedOrderReceiptRewardInfo
import com.pos.type.FormattedOrderReceiptSource
import com.pos.type.FormattedOrderReceiptStore
import com.pos.type.FormattedOrderReceiptSubtotalLineItem
import com.pos.type.FormattedOrderReceiptTotalLineItem
import com.pos.type.FormattedOrderRefundItem
import com.pos.type.FormattedOrderWhenItem
import com.pos.type.FormattedOrderWhereItem
import com.pos.type.FormattedRefundInfo
import com.pos.type.GiftMessage
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackType
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderPaymentStatus
import com.pos.type.OrderRewardSummaryDetails
import com.pos.type.SourceType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists, built once when the object is first accessed. __root is the one
 * public entry, and the private lists are reachable only through it.
 */
object FormattedReceiptSelections {
  /**
   * These fields are read only when the driverVehicle value's __typename is DasherVehicle. All
   * three are nullable strings, so a vehicle with no make, model or colour still reads.
   */
  private val __onDasherVehicle: List<CompiledSelection> = listOf(
      CompiledField.Builder("make", GraphQLString.type).build(),
      CompiledField.Builder("model", GraphQLString.type).build(),
      CompiledField.Builder("color", GraphQLString.type).build()
  )

  /**
   * __typename is requested next to the fragment because the runtime compares it with the
   * fragment's possible-types list, here only DasherVehicle, to decide whether __onDasherVehicle
   * applies. Without it the type condition could not be resolved.
   */
  private val __driverVehicle: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("DasherVehicle", listOf("DasherVehicle")).selections(__onDasherVehicle).build()
  )

  /**
   * Every delivery field is nullable, and the coordinates are typed as strings rather than
   * numbers. Only driverVehicle has a sub-selection, so it must stay below __driverVehicle, which
   * is then already built.
   */
  private val __deliveryInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("completedAt", GraphQLString.type).build(),
      CompiledField.Builder("driverImage", GraphQLString.type).build(),
      CompiledField.Builder("driverLatitude", GraphQLString.type).build(),
      CompiledField.Builder("driverLongitude", GraphQLString.type).build(),
      CompiledField.Builder("driverName", GraphQLString.type).build(),
      CompiledField.Builder("driverPhoneNumber", GraphQLString.type).build(),
      CompiledField.Builder("estimatedDeliveryTime", GraphQLString.type).build(),
      CompiledField.Builder("estimatedPickupTime", GraphQLString.type).build(),
      CompiledField.Builder("pickupAddress", GraphQLString.type).build(),
      CompiledField.Builder("pickupLatitude", GraphQLString.type).build(),
      CompiledField.Builder("pickupLocationName", GraphQLString.type).build(),
      CompiledField.Builder("pickupLongitude", GraphQLString.type).build(),
      CompiledField.Builder("providerStatus", FormattedOrderReceiptDeliveryProviderStatus.type).build(),
      CompiledField.Builder("providerType", FormattedOrderReceiptDeliveryProviderType.type).build(),
      CompiledField.Builder("providerDeliveryImageVerificationUrl", GraphQLString.type).build(),
      CompiledField.Builder("recipientAddress", GraphQLString.type).build(),
      CompiledField.Builder("recipientLatitude", GraphQLString.type).build(),
      CompiledField.Builder("recipientLongitude", GraphQLString.type).build(),
      CompiledField.Builder("recipientName", GraphQLString.type).build(),
      CompiledField.Builder("recipientDeliveryInstructions", GraphQLString.type).build(),
      CompiledField.Builder("driverVehicle", DasherVehicle.type).selections(__driverVehicle).build()
  )

  /**
   * Arrival details for pickup orders. Car type and car make are schema enums, while the car
   * colour is a plain hex string, and every field here may be null.
   */
  private val __pickupInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("pickupAt", GraphQLString.type).build(),
      CompiledField.Builder("storeArrivalDescription", GraphQLString.type).build(),
      CompiledField.Builder("customerArrived", GraphQLBoolean.type).build(),
      CompiledField.Builder("customerArrivedAt", GraphQLString.type).build(),
      CompiledField.Builder("customerArrivedDescription", GraphQLString.type).build(),
      CompiledField.Builder("customerArrivedCarType", CustomerCarType.type).build(),
      CompiledField.Builder("customerArrivedCarColorHex", GraphQLString.type).build(),
      CompiledField.Builder("customerArrivedCarMake", CustomerCarMake.type).build()
  )

  /**
   * Used by the root infos field, whose list itself may be null even though any element inside it
   * may not.
   */
  private val __infos: List<CompiledSelection> = listOf(
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("icon", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * One fragment covers five concrete line-item types and reuses
   * TalsabexFormattedOrderReceiptLineItemSelections.__root for all of them. A line item whose
   * __typename is not in this list matches no fragment and yields only __typename.
   */
  private val __lineItems: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("FormattedOrderReceiptLineItem", listOf("FormattedOrderReceiptLineItemGeneric", "FormattedOrderReceiptLineItemWithFlavorModifiers", "FormattedOrderReceiptLineItemForCatering", "FormattedOrderReceiptLineItemForDigitalGiftcard", "FormattedOrderReceiptLineItemForSoda")).selections(TalsabexFormattedOrderReceiptLineItemSelections.__root).build()
  )

  /**
   * Each refund row must have an integer amount and a title, while description may be null.
   */
  private val __refundLineItems: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  private val __totalAfterRefunds: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * refundInfo may be null as a whole, but once present both the refund list and the after-refund
   * total are required. Each refund row in the list is also required.
   */
  private val __refundInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("refundLineItems", FormattedOrderRefundItem.type.notNull().list().notNull()).selections(__refundLineItems).build(),
      CompiledField.Builder("totalAfterRefunds", FormattedOrderReceiptTotalLineItem.type.notNull()).selections(__totalAfterRefunds).build()
  )

  /**
   * Here amount is nullable, unlike the refund and total amounts, so a payment method can be
   * listed with a type and title but no sum.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
      CompiledField.Builder("type", FormattedOrderReceiptPaymentMethodType.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("amount", GraphQLInt.type).build()
  )

  private val __rewardInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("amountEarned", GraphQLInt.type.notNull()).build()
  )

  /**
   * Reuses OrderRewardSummarySelections.__root under a type condition on
   * OrderRewardSummaryDetails, and again relies on __typename to apply it.
   */
  private val __rewardSummary: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OrderRewardSummaryDetails", listOf("OrderRewardSummaryDetails")).selections(OrderRewardSummarySelections.__root).build()
  )

  private val __source: List<CompiledSelection> = listOf(
      CompiledField.Builder("type", SourceType.type.notNull()).build()
  )

  /**
   * Only phoneNumber is optional. Name, address, the coordinates (as strings) and the timezone are
   * all required for any store value.
   */
  private val __store: List<CompiledSelection> = listOf(
      CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("address", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("latitude", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("longitude", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("timezone", GraphQLString.type.notNull()).build()
  )

  /**
   * A subtotal row may omit amount and description, but every row must carry a title.
   */
  private val __subtotalLineItems: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLInt.type).build(),
      CompiledField.Builder("description", GraphQLString.type).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  private val __total: List<CompiledSelection> = listOf(
      CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * All five fields are required, so any receipt carries a date, the timezone used to format it, a
   * title, a subtitle and the preorder flag.
   */
  private val __when: List<CompiledSelection> = listOf(
      CompiledField.Builder("date", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("formattingTimezone", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("subtitle", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isPreorder", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * address may be null, while title and subtitle are required whenever where itself is present.
   */
  private val __where: List<CompiledSelection> = listOf(
      CompiledField.Builder("address", GraphQLString.type).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("subtitle", GraphQLString.type.notNull()).build()
  )

  private val __onGiftTextMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __onGiftVideoMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("videoKey", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("videoUrl", GraphQLString.type.notNull()).build()
  )

  private val __onEmptyGiftMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("nothing", GraphQLBoolean.type).build()
  )

  /**
   * A polymorphic message. __typename picks at most one of three fragments, each naming a single
   * type. A text message reads text, a video message reads videoKey and videoUrl, and an empty
   * message reads the nullable nothing flag.
   */
  private val __message: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("GiftTextMessage", listOf("GiftTextMessage")).selections(__onGiftTextMessage).build(),
      CompiledFragment.Builder("GiftVideoMessage", listOf("GiftVideoMessage")).selections(__onGiftVideoMessage).build(),
      CompiledFragment.Builder("EmptyGiftMessage", listOf("EmptyGiftMessage")).selections(__onEmptyGiftMessage).build()
  )

  private val __recipients: List<CompiledSelection> = listOf(
      CompiledField.Builder("subtitle", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  private val __sender: List<CompiledSelection> = listOf(
      CompiledField.Builder("imageUrl", GraphQLString.type).build(),
      CompiledField.Builder("subtitle", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )

  /**
   * message is the only nullable composite here. recipients is a required list with required
   * elements, so it can be empty but cannot hold a null entry. The nested lists above must already
   * exist when this list initializes.
   */
  private val __giftingDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder("deliveryDate", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("message", GiftMessage.type).selections(__message).build(),
      CompiledField.Builder("recipients", FormattedOrderGiftingRecipient.type.notNull().list().notNull()).selections(__recipients).build(),
      CompiledField.Builder("sender", FormattedOrderGiftingSender.type.notNull()).selections(__sender).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("digitalGiftCardImage", GraphQLString.type).build()
  )

  /**
   * feedbackInfo is optional at the root, but once present it must hold all four fields, including
   * an integer reward value.
   */
  private val __feedbackInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder("feedbackExpirationDate", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("feedbackRewardValue", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("feedbackStatus", OrderFeedbackStatus.type.notNull()).build(),
      CompiledField.Builder("feedbackType", OrderFeedbackType.type.notNull()).build()
  )

  /**
   * Required scalars such as orderId, receiptId and createdAt use notNull(). Nullable composites
   * such as deliveryInfo, pickupInfo, refundInfo, rewardInfo and where can come back null, and
   * then their sub-selections read nothing. giftingDetails is a required list, so a receipt with
   * no gifts must carry an empty list rather than null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("currency", Currency.type.notNull()).build(),
      CompiledField.Builder("orderId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isCancellable", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("placeInLine", GraphQLInt.type).build(),
      CompiledField.Builder("deliveryInfo", FormattedOrderReceiptDeliveryInfo.type).selections(__deliveryInfo).build(),
      CompiledField.Builder("pickupInfo", FormattedOrderReceiptPickupInfo.type).selections(__pickupInfo).build(),
      CompiledField.Builder("fulfillmentStatus", OrderFulfillmentStatus.type.notNull()).build(),
      CompiledField.Builder("infos", FormattedOrderReceiptInfo.type.notNull().list()).selections(__infos).build(),
      CompiledField.Builder("lineItems", FormattedOrderReceiptLineItem.type.notNull().list().notNull()).selections(__lineItems).build(),
      CompiledField.Builder("refundInfo", FormattedRefundInfo.type).selections(__refundInfo).build(),
      CompiledField.Builder("paymentMethods", FormattedOrderReceiptPaymentMethod.type.notNull().list().notNull()).selections(__paymentMethods).build(),
      CompiledField.Builder("paymentStatus", OrderPaymentStatus.type.notNull()).build(),
      CompiledField.Builder("receiptId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("rewardInfo", FormattedOrderReceiptRewardInfo.type).selections(__rewardInfo).build(),
      CompiledField.Builder("rewardSummary", OrderRewardSummaryDetails.type).selections(__rewardSummary).build(),
      CompiledField.Builder("source", FormattedOrderReceiptSource.type.notNull()).selections(__source).build(),
      CompiledField.Builder("store", FormattedOrderReceiptStore.type.notNull()).selections(__store).build(),
      CompiledField.Builder("subtotalLineItems", FormattedOrderReceiptSubtotalLineItem.type.notNull().list().notNull()).selections(__subtotalLineItems).build(),
      CompiledField.Builder("total", FormattedOrderReceiptTotalLineItem.type.notNull()).selections(__total).build(),
      CompiledField.Builder("when", FormattedOrderWhenItem.type.notNull()).selections(__when).build(),
      CompiledField.Builder("where", FormattedOrderWhereItem.type).selections(__where).build(),
      CompiledField.Builder("giftingDetails", FormattedOrderGiftingDetails.type.notNull().list().notNull()).selections(__giftingDetails).build(),
      CompiledField.Builder("feedbackInfo", FormattedOrderFeedbackInfo.type).selections(__feedbackInfo).build(),
      CompiledField.Builder("notes", GraphQLString.type).build()
  )
}
