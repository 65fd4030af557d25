/*
 * Describes pickup fulfillment input, where only pickupAt is required and the optional fields
 * record a name and the arriving customer's car.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderFulfillmentPickupInput(
  val pickupAt: String,
  val name: Optional<String?> = Optional.Absent,
  val customerArrivedDescription: Optional<String?> = Optional.Absent,
  val customerArrivedCarType: Optional<CustomerCarType?> = Optional.Absent,
  val customerArrivedCarMake: Optional<CustomerCarMake?> = Optional.Absent,
  val customerArrivedCarColorHex: Optional<String?> = Optional.Absent,
)
