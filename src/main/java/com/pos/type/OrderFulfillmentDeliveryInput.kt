package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * Contains input for a one-time delivery
 */
data class OrderFulfillmentDeliveryInput(
  val name: Optional<String?> = Optional.Absent,
  /**
   * The request address ID.
   */
  val addressId: Optional<String?> = Optional.Absent,
  /**
   * Google Places ID of the address
   */
  val googlePlaceId: Optional<String?> = Optional.Absent,
  /**
   * Delivery Window Start Time
   */
  val deliveryWindowStart: String,
  /**
   * Delivery Window End Time
   */
  val deliveryWindowEnd: String,
  /**
   * Whether to deliver as soon as possible rather than waiting until delivery window start date.
   */
  val deliverAsap: Optional<Boolean?> = Optional.Absent,
)
