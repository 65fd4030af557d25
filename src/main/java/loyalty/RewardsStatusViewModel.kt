package loyalty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RewardsRepository
import com.customer.RewardsSummaryQuery.ComprehensivePerk
import com.customer.RewardsSummaryQuery.RewardSummary
import com.customer.fragment.RewardTier
import com.talsabex.util.extensions.sortedTiers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * State of the rewards status tab, taken from [RewardsRepository.rewardSummary]: the tiers
 * (ascending), the perks of the member, each tier's badge and the progress (0..1) of the
 * member's points toward the next tier.
 */
class RewardsStatusViewModel : ViewModel() {
    val progress = MutableLiveData(1f)

    /** True until the progress circle has played its first (mock) fill once. */
    val isMockEnabled = MutableLiveData(true)

    val rewardSummary = MutableLiveData<RewardSummary?>()

    /** The tiers shown with their perks below the summary. */
    val perkTiers = MutableLiveData<List<RewardTier>>()

    /** Every tier, to look up the tier of a perk. */
    val rewardTiers = MutableLiveData<List<RewardTier>>()

    val comprehensivePerks = MutableLiveData<List<ComprehensivePerk>>()

    val tierBadgeUrls = MutableLiveData<Map<String, String?>>()

    init {
        RewardsRepository.rewardSummary
            .onEach { summary ->
                // A null summary keeps the last values.
                if (summary != null) {
                    rewardSummary.value = summary
                    val tiers = summary.sortedTiers()
                    rewardTiers.value = tiers
                    perkTiers.value = tiers
                    comprehensivePerks.value = summary.comprehensivePerks ?: emptyList()
                    tierBadgeUrls.value = tiers.associate { it.rewardTierId to it.badgeImageUrl }
                    val points = summary.currentCumulativePoints
                    val next = tiers.firstOrNull { it.minimumPointsRequired > points }
                    // At the top tier the circle is full.
                    progress.value = if (next == null || next.minimumPointsRequired <= 0) 1f
                    else (points.toFloat() / next.minimumPointsRequired).coerceIn(0f, 1f)
                }
            }
            .launchIn(viewModelScope)
    }
}
