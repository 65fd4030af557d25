/*
 * Carries one order line as input: required product id and quantity, plus four extras that default
 * to Optional.Absent and so are left out when unset.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderItemInput(
  val productId: String,
  val quantity: Int,
  val modifiers: Optional<List<OrderItemModifierInput>?> = Optional.Absent,
  val customPrice: Optional<Int?> = Optional.Absent,
  val digitalGiftCardInfo: Optional<OrderItemDigitalGiftCardInfoInput?> = Optional.Absent,
  val zendeLin: Optional<OrderItemZendeLinInput?> = Optional.Absent,
)
