package com.pos.fragment

import s4.C_2

/**
 * All five fields are non-null, and pointCostAtTimeOfOrder is a whole number.
 */
data class OrderRewardProduct(
  val image: String,
  val name: String,
  val pointCostAtTimeOfOrder: Int,
  val productId: String,
  val rewardProductId: String,
) : C_2.a_2
