/*
 * Payment intent input: the non-card methods, plus whether a physical card is used.
 */
package com.pos.type

data class OrderPaymentIntentInput(
  val nonCardPaymentMethods: List<PaymentMethod>,
  val usingPhysicalCard: Boolean,
)
