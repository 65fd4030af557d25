/*
 * Groups shipping fulfillment input fields; rateId defaults to Optional.Absent, so it stays unset
 * unless a value is given.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class ShippingFulfillmentInput(
  val locationId: String,
  val shippingType: String,
  val addressId: String,
  val rateId: Optional<String> = Optional.Absent,
)
