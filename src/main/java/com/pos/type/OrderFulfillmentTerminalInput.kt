/*
 * Terminal fulfillment input; fields default to Absent, which Apollo omits when sending, unlike a
 * Present null.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderFulfillmentTerminalInput(
  val name: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val isCatering: Optional<Boolean?> = Optional.Absent,
  val pickupAt: Optional<String?> = Optional.Absent,
)
