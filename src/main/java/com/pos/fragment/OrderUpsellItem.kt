package com.pos.fragment

import s4.C_2

/**
 * applyModifiers is the only nullable property; the rest are always set.
 */
data class OrderUpsellItem(
  val applyModifiers: List<ApplyModifier>?,
  val image: String,
  val name: String,
  val price: Int,
  val productId: String
) : C_2.a_2 {
  data class ApplyModifier(
    val __typename: String,
    val orderUpsellItemModifier: OrderUpsellItemModifier
  )
}
