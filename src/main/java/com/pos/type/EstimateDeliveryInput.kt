/*
 * Carries the variables for a delivery estimate: storeId is required, while the address, time and
 * deprecated noPadding fields are omitted unless set.
 */
package com.pos.type


import com.apollographql.apollo3.api.Optional

data class EstimateDeliveryInput(
  val addressId: Optional<String?> = Optional.Absent,
  val addressInput: Optional<AddressInput?> = Optional.Absent,
  val storeId: String,
  @Deprecated("No longer supported")
  val noPadding: Optional<Boolean?> = Optional.Absent,
  val deliveryTime: Optional<String?> = Optional.Absent
)
