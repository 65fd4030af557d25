package com.pos.fragment

import s4.C_2

/**
 * options is non-null, and each Option keeps its __typename beside its fragment fields.
 */
data class OrderUpsellItemModifier(
  val modifierId: String,
  val options: List<Option>
) : C_2.a_2 {
  data class Option(
    val __typename: String,
    val orderUpsellItemModifierOption: OrderUpsellItemModifierOption
  )
}
