package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * The reason and optional text to cancel an order
 */
data class CancellationReasonInput(
  val reason: OrderCancellationReason,
  val reasonText: Optional<String> = Optional.Absent,
)
