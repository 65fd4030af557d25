/*
 * Holds one order receipt as immutable typed data, exposed to Apollo through the Fragment.Data
 * interface. The top-level class gathers order identity, fulfilment, payment, refund, reward,
 * store, timing and gifting fields, and each nested class models one object within them. Nullable
 * fields may be absent; non-null lists can still be empty. There are no methods beyond what data
 * classes supply (equals, hashCode, copy, toString), so nothing here computes totals or checks
 * that fields agree.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.FormattedOrderReceiptDeliveryProviderStatus
import com.pos.type.FormattedOrderReceiptDeliveryProviderType
import com.pos.type.FormattedOrderReceiptPaymentMethodType
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackType
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderPaymentStatus
import com.pos.type.SourceType

import com.apollographql.apollo3.api.Fragment

/**
 * The field `when` is written in backticks because when is a Kotlin keyword. The amount fields in
 * the nested types are plain Int values with no unit of their own, so currency here is the only
 * unit they carry.
 */
data class FormattedReceipt(
  val createdAt: String,
  val currency: Currency,
  val orderId: String,
  val isCancellable: Boolean,
  val placeInLine: kotlin.Int?,
  val deliveryInfo: DeliveryInfo?,
  val pickupInfo: PickupInfo?,
  val fulfillmentStatus: OrderFulfillmentStatus,
  val infos: List<Info>?,
  val lineItems: List<LineItem>,
  val refundInfo: RefundInfo?,
  val paymentMethods: List<PaymentMethod>,
  val paymentStatus: OrderPaymentStatus,
  val receiptId: String,
  val rewardInfo: RewardInfo?,
  val rewardSummary: RewardSummary?,
  val source: Source,
  val store: Store,
  val subtotalLineItems: List<SubtotalLineItem>,
  val total: Total,
  val `when`: When,
  val where: Where?,
  val giftingDetails: List<GiftingDetail>,
  val feedbackInfo: FeedbackInfo?,
  val notes: kotlin.String?,
) : Fragment.Data{
  data class DeliveryInfo(
    val completedAt: kotlin.String?,
    val driverImage: kotlin.String?,
    val driverLatitude: kotlin.String?,
    val driverLongitude: kotlin.String?,
    val driverName: kotlin.String?,
    val driverPhoneNumber: kotlin.String?,
    val estimatedDeliveryTime: kotlin.String?,
    val estimatedPickupTime: kotlin.String?,
    val pickupAddress: kotlin.String?,
    val pickupLatitude: kotlin.String?,
    val pickupLocationName: kotlin.String?,
    val pickupLongitude: kotlin.String?,
    val providerStatus: FormattedOrderReceiptDeliveryProviderStatus?,
    val providerType: FormattedOrderReceiptDeliveryProviderType?,
    val providerDeliveryImageVerificationUrl: kotlin.String?,
    val recipientAddress: kotlin.String?,
    val recipientLatitude: kotlin.String?,
    val recipientLongitude: kotlin.String?,
    val recipientName: kotlin.String?,
    val recipientDeliveryInstructions: kotlin.String?,
    val driverVehicle: DriverVehicle?,
  )

  /**
   * __typename holds the GraphQL type name. The make, model and color sit one level deeper, so
   * they are read as driverVehicle?.onDasherVehicle.make, with no second null check on
   * onDasherVehicle.
   */
  data class DriverVehicle(
    val __typename: kotlin.String,
    val onDasherVehicle: OnDasherVehicle,
  )

  /**
   * All three fields are nullable, so any one of them can be missing even when the vehicle is
   * present.
   */
  data class OnDasherVehicle(
    val make: kotlin.String?,
    val model: kotlin.String?,
    val color: kotlin.String?,
  )

  /**
   * customerArrived is a nullable Boolean, so null is a third state next to true and false.
   */
  data class PickupInfo(
    val pickupAt: kotlin.String?,
    val storeArrivalDescription: kotlin.String?,
    val customerArrived: kotlin.Boolean?,
    val customerArrivedAt: kotlin.String?,
    val customerArrivedDescription: kotlin.String?,
    val customerArrivedCarType: CustomerCarType?,
    val customerArrivedCarColorHex: kotlin.String?,
    val customerArrivedCarMake: CustomerCarMake?,
  )

  data class Info(
    val description: kotlin.String?,
    val icon: kotlin.String?,
    val name: kotlin.String?,
  )

  /**
   * Each entry pairs __typename with one TalsabexFormattedOrderReceiptLineItem. The lineItems list
   * is non-null but may be empty.
   */
  data class LineItem(
    val __typename: kotlin.String,
    val talsabexFormattedOrderReceiptLineItem: TalsabexFormattedOrderReceiptLineItem,
  )

  /**
   * totalAfterRefunds is a separate field. Nothing here derives it from refundLineItems.
   */
  data class RefundInfo(
    val refundLineItems: List<RefundLineItem>,
    val totalAfterRefunds: TotalAfterRefunds,
  )

  data class RefundLineItem(
    val amount: kotlin.Int,
    val title: kotlin.String,
    val description: kotlin.String?,
  )

  data class TotalAfterRefunds(
    val amount: kotlin.Int,
  )

  /**
   * amount is nullable, so a payment method can be listed by type and title without a value.
   */
  data class PaymentMethod(
    val type: FormattedOrderReceiptPaymentMethodType,
    val title: kotlin.String,
    val amount: kotlin.Int?,
  )

  data class RewardInfo(
    val amountEarned: kotlin.Int,
  )

  /**
   * Wraps one OrderRewardSummary together with the GraphQL __typename.
   */
  data class RewardSummary(
    val __typename: kotlin.String,
    val orderRewardSummary: OrderRewardSummary,
  )

  data class Source(
    val type: SourceType,
  )

  data class Store(
    val phoneNumber: kotlin.String?,
    val name: kotlin.String,
    val address: kotlin.String,
    val latitude: kotlin.String,
    val longitude: kotlin.String,
    val timezone: kotlin.String,
  )

  /**
   * title is always present, while amount and description may be null.
   */
  data class SubtotalLineItem(
    val amount: kotlin.Int?,
    val description: kotlin.String?,
    val title: kotlin.String,
  )

  data class Total(
    val amount: kotlin.Int,
  )

  /**
   * formattingTimezone comes alongside date, separate from Store.timezone.
   */
  data class When(
    val date: kotlin.String,
    val formattingTimezone: kotlin.String,
    val subtitle: kotlin.String,
    val title: kotlin.String,
    val isPreorder: kotlin.Boolean,
  )

  data class Where(
    val address: kotlin.String?,
    val title: kotlin.String,
    val subtitle: kotlin.String,
  )

  data class GiftingDetail(
    val deliveryDate: kotlin.String,
    val message: Message?,
    val recipients: List<Recipient>,
    val sender: Sender,
    val title: kotlin.String,
    val digitalGiftCardImage: kotlin.String?,
  )

  /**
   * The three variant fields are each nullable, so callers must check which one is non-null.
   * __typename names the concrete message type.
   */
  data class Message(
    val __typename: kotlin.String,
    val onGiftTextMessage: OnGiftTextMessage?,
    val onGiftVideoMessage: OnGiftVideoMessage?,
    val onEmptyGiftMessage: OnEmptyGiftMessage?,
  )

  data class OnGiftTextMessage(
    val text: kotlin.String,
  )

  data class OnGiftVideoMessage(
    val videoKey: kotlin.String,
    val videoUrl: kotlin.String,
  )

  /**
   * Carries only a nullable Boolean, so it has no content to show.
   */
  data class OnEmptyGiftMessage(
    val nothing: kotlin.Boolean?,
  )

  data class Recipient(
    val subtitle: kotlin.String,
    val title: kotlin.String,
  )

  data class Sender(
    val imageUrl: kotlin.String?,
    val subtitle: kotlin.String,
    val title: kotlin.String,
  )

  /**
   * feedbackRewardValue is a non-null Int, and feedbackExpirationDate is kept as a raw string.
   */
  data class FeedbackInfo(
    val feedbackExpirationDate: kotlin.String,
    val feedbackRewardValue: kotlin.Int,
    val feedbackStatus: OrderFeedbackStatus,
    val feedbackType: OrderFeedbackType,
  )
}
