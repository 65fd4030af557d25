/*
 * Holds the rewards screen's state as LiveData fields fed from flows on RewardsRepository and
 * CustomerDataManager. The init block starts one collector per source flow in viewModelScope, so
 * each stops when the ViewModel is cleared, and each rewrites its derived fields on every
 * emission. It also starts the referral-info and voucher fetches once, at creation.
 */
package rewards.screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout3.Reward
import app.data.RewardsRepository
import com.talsabex.managers.CustomerDataManager
import com.talsabex.util.extensions.sortedTiers
import com.talsabex.util.extensions.buildLoyaltyRewardList
import com.customer.RewardsSummaryQuery.ComprehensivePerk
import com.customer.RewardsSummaryQuery.CurrentTier
import com.customer.RewardsSummaryQuery.RewardSummary
import com.customer.RewardsSummaryQuery.RewardsProduct
import com.customer.fragment.RewardTier
import com.customer.type.EarnRewardsType
import com.pos.fragment.TalsabexVoucher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RewardsViewModel : ViewModel() {
    /**
     * Starts true and stays so until the combined flow first emits, which needs both sources to
     * have emitted at least once.
     */
    val emptyState = MutableLiveData(true)

    val currentTier = MutableLiveData<CurrentTier>()

    val rewardsProducts = MutableLiveData<List<RewardsProduct>>()

    val rewardSummary = MutableLiveData<RewardSummary?>()

    val progress = MutableLiveData(1f)

    val tiersFromCurrent = MutableLiveData<List<RewardTier>>()

    val higherTiers = MutableLiveData<List<RewardTier>>()

    val comprehensivePerks = MutableLiveData<List<ComprehensivePerk>>()

    val tiers = MutableLiveData<List<RewardTier>>()

    val tierBadgeUrls = MutableLiveData<Map<String, String?>>()

    val sortedPerks = MutableLiveData<List<Reward>>()

    var loading = MutableLiveData(true)

    val enabled = MutableLiveData(false)

    // Checks for the existence of any earned perks
    val hasActivePerks = MutableLiveData(false)

    val refreshing = MutableLiveData(false)

    /** The member's active vouchers, as [CustomerDataManager.vouchers] holds them. */
    val vouchers = MutableLiveData<List<TalsabexVoucher>>()

    init {
        // Combine reward summary and loading flag to determine empty state
        combine(
            RewardsRepository.rewardSummary,
            CustomerDataManager.accountsLoading
        ) { summary, loading ->
            summary == null || loading
        }
            .onEach { emptyState.value = it }
            .launchIn(viewModelScope)

        // Collectors run on viewModelScope's main dispatcher, which assigning LiveData values
        // requires.
        RewardsRepository.earnRewards
            .onEach { rewards ->
                // Drop earn-reward items of unknown type
                val mappedRewards = rewards.buildLoyaltyRewardList()
                    .filterNot { it is Reward.EarnRewardItem && it.type == EarnRewardsType.UNKNOWN__ }

                // compareBy on the Boolean earned puts unearned items (false) before earned ones
                // (true); the sort is stable, so order inside each group stays as built.
                sortedPerks.value = mappedRewards
                    .sortedWith(compareBy { it.earned })
                hasActivePerks.value = mappedRewards.any { it.earned }
            }
            .launchIn(viewModelScope)

        // A null summary changes none of these fields, so they keep the last non-null summary's
        // values.
        RewardsRepository.rewardSummary
            .onEach { summary ->
                if (summary != null) {
                    rewardSummary.value = summary

                    val sortedTiers = summary.sortedTiers()
                    tiers.value = sortedTiers
                    // Keeps tiers whose minimum is strictly above the current tier's; a tier with
                    // an equal minimum is left out.
                    higherTiers.value = sortedTiers.filter {
                        summary.currentTier.rewardTier.minimumPointsRequired < it.minimumPointsRequired
                    }
                    comprehensivePerks.value = summary.comprehensivePerks ?: emptyList()
                    // If two tiers share an id, associate keeps the later one's badge URL, which
                    // may be null.
                    tierBadgeUrls.value = sortedTiers.associate { it.rewardTierId to it.badgeImageUrl }

                    if (rewardSummary.value != null) {
                        val higherTiers = this@RewardsViewModel.higherTiers.value
                        if (higherTiers != null) {
                            // indexOfFirst gives -1 when the current id is not in higherTiers, so
                            // drop(0) keeps the whole list; at index 1, drop(2) would remove the
                            // first two tiers.
                            val currentTierId = summary.currentTier.rewardTier.rewardTierId
                            // Keep only the tiers after the current one
                            tiersFromCurrent.value = higherTiers.drop(
                                higherTiers.indexOfFirst { tier ->
                                    tier.rewardTierId == currentTierId
                                } + 1
                            )
                        }
                    }

                    rewardsProducts.value = summary.rewardsProducts
                }
            }
            .launchIn(viewModelScope)

        CustomerDataManager.vouchers
            .onEach { vouchers.value = it }
            .launchIn(viewModelScope)

        // Each fetch runs in its own coroutine and is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            CustomerDataManager.fetchReferralInfo()
        }

        viewModelScope.launch {
            CustomerDataManager.fetchVouchers()
        }
    }

    /**
     * Sets the value synchronously, which LiveData allows only on the main thread.
     */
    fun setEnabled(enabled: Boolean) { this.enabled.value = enabled }
}
