/*
 * Holds one order's loyalty-reward outcome as a typed Apollo fragment result, pairing before- and
 * after-order point totals and tiers. The three tier wrappers share one shape, a __typename plus
 * an OrderRewardTier.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * nextTier and unlockedProducts may be null, and so may individual list entries.
 */
data class OrderRewardSummary(
    val earnedPoints: Int,
    val totalPointsBeforeOrder: Int,
    val totalPointsAfterOrder: Int,
    val cumulativeAnnualPointsBeforeOrder: Int,
    val cumulativeAnnualPointsAfterOrder: Int,
    val tierBeforeOrder: TierBeforeOrder,
    val tierAfterOrder: TierAfterOrder,
    val nextTier: NextTier?,
    val unlockedProducts: List<UnlockedProduct?>?,
    val hasBeenAwarded: Boolean,
) : Fragment.Data {
    data class TierBeforeOrder(
        val __typename: String,
        val orderRewardTier: OrderRewardTier,
    )

    data class TierAfterOrder(
        val __typename: String,
        val orderRewardTier: OrderRewardTier,
    )

    data class NextTier(
        val __typename: String,
        val orderRewardTier: OrderRewardTier,
    )

    /**
     * Each unlocked product links a reward id to a product id and a point cost.
     */
    data class UnlockedProduct(
        val rewardProductId: String,
        val productId: String,
        val product: Product,
        val pointCost: Int,
    )

    /**
     * Name and image are both optional.
     */
    data class Product(
        val name: String?,
        val image: String?,
    )

}
