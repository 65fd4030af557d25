/*
 * Names one modifier by id and the options chosen for it.
 */
package com.pos.type

data class OrderItemModifierInput(
  val modifierId: String,
  val options: List<OrderItemModifierOptionInput>,
)
