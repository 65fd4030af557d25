/*
 * Holds one reward perk as Apollo fragment data; three fields are nullable, and the other four are
 * always present.
 */
package com.customer.fragment

import com.customer.type.RewardPerkType

import com.apollographql.apollo3.api.Fragment

data class RewardPerk(
  val rewardTierId: String,
  val autoAppliedDiscountId: String?,
  val freeUpgradeId: String?,
  val rewardPerkId: String,
  val type: RewardPerkType,
  val description: String?,
  val name: String,
) : Fragment.Data
