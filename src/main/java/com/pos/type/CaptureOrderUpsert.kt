package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
* Order input for capturing or upserting an order; optional fields default to Optional.Absent.
*/
data class CaptureOrderUpsert(
  val orderId: Optional<String?> = Optional.Absent,
  val receiptId: Optional<String?> = Optional.Absent,
  val sourceId: String,
  val origin: OrderOrigin,
  val originVersion: Optional<String?> = Optional.Absent,
  val items: List<OrderItemInput?>,
  val fulfillment: OrderFulfillmentInput,
  val isCatering: Optional<Boolean?> = Optional.Absent,
  val discounts: Optional<List<OrderDiscountInput?>?> = Optional.Absent,
  val vouchers: Optional<List<OrderVoucherInput?>?> = Optional.Absent,
  val rewardProducts: Optional<List<OrderRewardProductInput?>?> = Optional.Absent,
  val tip: Optional<MoneyInput?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val customerId: Optional<String?> = Optional.Absent,
  val employeeId: Optional<String?> = Optional.Absent,
  val taxExemptNumber: Optional<String?> = Optional.Absent,
  val paymentMethods: Optional<AllPaymentMethodsInput> = Optional.Absent,
  val campaignId: Optional<String?> = Optional.Absent,
  val adSetId: Optional<String?> = Optional.Absent,
  val adId: Optional<String?> = Optional.Absent,
  val autoAdjustLoyaltyTax: Optional<Boolean?> = Optional.Absent,
  val orderSubscriptionMetadata: Optional<OrderSubscriptionMetadataInput?> = Optional.Absent,
  val offlineCreatedAt: Optional<String?> = Optional.Absent,
  val updatePaymentIntent: Optional<Boolean?> = Optional.Absent
)
