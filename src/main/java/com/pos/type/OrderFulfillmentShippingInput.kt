/*
 * Shipping fulfillment input whose fields default to Absent and are omitted unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderFulfillmentShippingInput(
  val name: Optional<String?> = Optional.Absent,
  val addressId: Optional<String?> = Optional.Absent,
  val rateId: Optional<String?> = Optional.Absent,
)
