/*
 * Pairs a required Currency with an Int amount in one immutable value.
 */
package com.pos.type

data class MoneyInput(
  val currency: Currency,
  val amount: Int
)
