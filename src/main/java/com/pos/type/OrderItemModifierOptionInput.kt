/*
 * Picks one modifier option by id; quantity is left out unless set.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class OrderItemModifierOptionInput(
  val modifierOptionId: String,
  val quantity: Optional<Int?> = Optional.Absent,
)
