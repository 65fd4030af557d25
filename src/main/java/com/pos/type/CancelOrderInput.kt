/*
 * Carries an order id and a cancellation reason that is absent by default.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class CancelOrderInput(
  val orderId: String,
  val reasonInput: Optional<CancellationReasonInput> = Optional.Absent,
)
