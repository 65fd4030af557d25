package com.pos.fragment

import s4.C_2

/**
 * Both fields are required; the response adapter throws if either is absent.
 */
data class OrderUpsellItemModifierOption(
  val optionId: String,
  val quantity: Int
) : C_2.a_2
