package com.customer.fragment

import com.customer.type.RewardPerkType

import s4.C_2

/**
 * Only the four nullable fields may be left null by fromJson.
 */
data class RewardPerk(
  val rewardTierId: String,
  val autoAppliedDiscountId: String?,
  val freeUpgradeId: String?,
  val rewardPerkId: String,
  val type: RewardPerkType,
  val description: String?,
  val name: String,
) : C_2.a_2
