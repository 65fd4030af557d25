/*
 * Holds one reward tier as parsed from a GraphQL response, with each perk keeping its __typename
 * alongside the shared RewardPerk fragment data.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class RewardTier(
   val rewardTierId: String,
   val customerPicksVotingLimit: Int?,
   val name: String,
   val pointsPerDollarSpent: Int,
   val backgroundColor: String?,
   val badgeImageUrl: String?,
   val minimumPointsRequired: Int,
   val rewardPerks: List<RewardPerk>?
) : Fragment.Data {
   data class RewardPerk(
      val __typename: String,
      val rewardPerk: com.customer.fragment.RewardPerk
   )
}
