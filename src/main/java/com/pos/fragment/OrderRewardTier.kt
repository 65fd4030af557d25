/*
 * Holds one reward tier read from a GraphQL response, with optional badge, colour and perk list.
 */
package com.pos.fragment

import com.pos.type.RewardPerkType
import com.apollographql.apollo3.api.Fragment

/**
 * Only the badge, colour and perk list may be null.
 */
data class OrderRewardTier(
  val rewardTierId: String,
  val name: String,
  val minimumPointsRequired: Int,
  val badgeImageUrl: String?,
  val pointsPerDollarSpent: Int,
  val backgroundColor: String?,
  val rewardPerks: List<RewardPerk>?
) : Fragment.Data {
  /**
   * A perk with a non-null id, tier id, name and type.
   */
  data class RewardPerk(
    val rewardPerkId: String,
    val rewardTierId: String,
    val name: String,
    val type: RewardPerkType,
    val freeUpgradeId: String?,
    val autoAppliedDiscountId: String?,
    val description: String?
  )
}
