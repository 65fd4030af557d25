/*
 * Carries the input for reporting a customer's arrival for pickup: only orderId is required, and
 * every other field defaults to Optional.Absent.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class CustomerArrivedForPickupInput(
  val orderId: String,
  val description: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val latitude: Optional<String?> = Optional.Absent,
  val longitude: Optional<String?> = Optional.Absent,
  val shouldCheckIn: Optional<Boolean?> = Optional.Absent,
  val customerArrivedCarType: Optional<CustomerCarType?> = Optional.Absent,
  val customerArrivedCarMake: Optional<CustomerCarMake?> = Optional.Absent,
  val customerArrivedCarColorHex: Optional<String?> = Optional.Absent,
)
