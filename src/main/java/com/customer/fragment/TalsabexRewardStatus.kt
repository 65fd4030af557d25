package com.customer.fragment

import com.customer.type.EarnRewardsType
import s4.C_2

/**
 * The adapter requires amount, earned and type; orderId and expires stay null when absent.
 */
data class TalsabexRewardStatus(
  val amount: Int,
  val earned: Boolean,
  val type: EarnRewardsType,
  val orderId: String?,
  val expires: Any?
) : C_2.a_2
