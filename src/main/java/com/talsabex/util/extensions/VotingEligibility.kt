package com.talsabex.util.extensions

import com.customer.RewardsSummaryQuery

/**
 * True when the customer's current reward tier allows voting for hometown picks (its weekly voting
 * limit is above zero); false without a summary.
 */
fun RewardsSummaryQuery.RewardSummary?.isEligibleToVoteThisWeek(): Boolean =
    (this?.currentTier?.rewardTier?.customerPicksVotingLimit ?: 0) > 0
