package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * Specifies the information used to determine Business Hours for an address.
 *
 * @param sourceType: SourceType of the user performing the operation.
 * @param deliveryInfo: delivery details, absent by default.
 */
data class DetermineBusinessHoursInput(
  val sourceType: SourceType,
  val deliveryInfo: Optional<EstimateDeliveryInput?> = Optional.Absent,
)
