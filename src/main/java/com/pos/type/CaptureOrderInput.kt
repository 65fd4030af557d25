/*
 * Bundles the order upsert, its money total and the payment methods used.
 */
package com.pos.type

data class CaptureOrderInput(
  val order: CaptureOrderUpsert,
  val total: MoneyInput,
  val paymentMethods: List<PaymentMethod>,
)
