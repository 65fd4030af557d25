/*
 * Delivery validation input; deliveryTime defaults to Optional.Absent, leaving it unset.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class ValidateDeliveryInput(
  val addressId: String,
  val storeId: String,
  val deliveryTime: Optional<String> = Optional.Absent,
)
