/*
 * Holds the live data for one reward product screen and refills it each time the repository's
 * reward summary flow emits.
 */
package talsabex.loyalty.redeemreward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RewardsRepository
import com.customer.RewardsSummaryQuery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RewardsViewModel(productId: String) : ViewModel() {
    val userName = MutableLiveData<String?>()
    /**
     * Points and point cost read 0 until the first summary arrives; the updater may then set them
     * to null.
     */
    val points = MutableLiveData(0)

    val productImage = MutableLiveData<String?>()
    val productName = MutableLiveData<String?>()
    val productDescription = MutableLiveData<String?>()
    val productPlaceholder = MutableLiveData<String?>()
    val pointCost = MutableLiveData(0)
    val tier = MutableLiveData<RewardsSummaryQuery.CurrentTier?>()


    init {
        // Collecting in viewModelScope stops when the view model is cleared, and each emission
        // gets a fresh updater.
        viewModelScope.launch {
            RewardsRepository.rewardSummary.collect {
                RewardSummaryUpdater(this@RewardsViewModel, productId)
                    .invoke(it)
            }
        }
    }
}
