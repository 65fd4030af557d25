package com.talsabex.util.extensions

import com.customer.RewardsSummaryQuery
import com.customer.fragment.RewardTier

/**
 * The lowest tier whose minimum lies above the member's current tier; null at the top tier or
 * without a summary.
 */
fun RewardsSummaryQuery.RewardSummary?.nextTier(): RewardTier? {
    val currentMinimum = this?.currentTier?.rewardTier?.minimumPointsRequired ?: return null
    return sortedTiers().firstOrNull { it.minimumPointsRequired > currentMinimum }
}
