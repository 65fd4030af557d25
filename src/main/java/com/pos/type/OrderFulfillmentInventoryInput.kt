/*
 * Describes inventory fulfillment input, where store and placer are required and the shipping
 * address, rate and details may be omitted.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderFulfillmentInventoryInput(
  val storeId: String,
  val orderPlacedBy: String,
  val shippingAddressId: Optional<String?> = Optional.Absent,
  val shippingRateId: Optional<String?> = Optional.Absent,
  val shippingDetails: Optional<List<ShippingFulfillmentInput>?> = Optional.Absent,
)
