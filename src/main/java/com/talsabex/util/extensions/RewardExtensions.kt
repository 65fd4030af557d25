/*
 * Derives reward display data from a rewards summary: tiers ordered by minimum points, the tier
 * reached, the perks unlocked up to the current tier, and the color, badge and name of the first
 * tier offering hometown pick voting.
 */
package com.talsabex.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.data.AuthRepository
import app.sourcelabel.ColorParser
import com.customer.RewardsSummaryQuery
import com.customer.fragment.RewardTier
import com.customer.type.RewardPerkType
import theme.TalsabexPink

@Composable
fun RewardsSummaryQuery.CurrentTier?.backgroundColorFromHex(): Color {
    val backgroundColor = this?.rewardTier?.backgroundColor
    // A tier with no background color falls back to talsabexPink.
    return backgroundColor?.let { ColorParser.parseHexColor(it) } ?: Color.TalsabexPink
}

@Composable
fun RewardTier?.backgroundColorFromHex(): Color {
    val backgroundColor = this?.backgroundColor
    return backgroundColor?.let { ColorParser.parseHexColor(it) } ?: Color.TalsabexPink
}

/**
 * The login check runs only when an eligible voting perk exists, and a null summary is never
 * eligible.
 */
fun RewardsSummaryQuery.RewardSummary?.hasHometownPickVoting(): Boolean =
    eligibleRewardPerks().any { it.rewardPerk.type == RewardPerkType.HOMETOWN_PICK_VOTING } &&
            AuthRepository.isLoggedIn()

fun RewardsSummaryQuery.RewardSummary?.sortedTiers(): List<RewardTier> =
    this?.allTiers
        ?.map { it.rewardTier }
        ?.sortedBy { it.minimumPointsRequired }
        ?: emptyList()

/**
 * All three hometown pick lookups take the first matching tier in list order, so on sortedTiers
 * output that is the lowest such tier.
 */
fun List<RewardTier>.hometownPickBackgroundColor(): String? =
    find { tier ->
        tier.rewardPerks?.any { perk -> perk.rewardPerk.type == RewardPerkType.HOMETOWN_PICK_VOTING } == true
    }?.backgroundColor

fun List<RewardTier>.hometownPickBadgeUrl(): String? =
    find { tier ->
        tier.rewardPerks?.any { perk -> perk.rewardPerk.type == RewardPerkType.HOMETOWN_PICK_VOTING } == true
    }?.badgeImageUrl

fun List<RewardTier>.hometownPickName(): String =
    find { tier ->
        tier.rewardPerks?.any { perk -> perk.rewardPerk.type == RewardPerkType.HOMETOWN_PICK_VOTING } == true
    }?.name ?: "Rewards"

/**
 * Thresholds are tried from the top, so 1500 points gives 75f and 249 gives 0f.
 */
fun Int.progressForPoints(): Float = when {
    this >= 2000 -> 100f
    this >= 1000 -> 75f
    this >= 500 -> 50f
    this >= 250 -> 25f
    else -> 0f
}

fun RewardsSummaryQuery.RewardSummary?.currentTierOf(): RewardTier? =
    this?.sortedTiers()?.lastOrNull {
        // With tiers at 0, 500 and 1000 and 700 cumulative points, the 500 tier is returned; the
        // result is null when no tier fits.
        it.minimumPointsRequired <= this.currentCumulativePoints
    }

fun RewardsSummaryQuery.RewardsProduct.rewardProductId(): String =
    this.product.rewardProduct.rewardProductId

fun RewardsSummaryQuery.RewardSummary?.eligibleRewardPerks(): List<RewardTier.RewardPerk> =
    this.sortedTiers()
        .filter { rewardTier ->
            val currentPointsRequired = this?.currentTier?.rewardTier?.minimumPointsRequired ?: 0
            // Keeps tiers at or below the current tier's minimum, or 0 without a current tier, so
            // a current tier at 500 yields the perks of the 0 and 500 tiers.
            currentPointsRequired >= rewardTier.minimumPointsRequired
        }.mapNotNull { it.rewardPerks }
        .flatten()
