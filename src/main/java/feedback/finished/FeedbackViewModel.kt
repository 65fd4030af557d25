/*
 * Holds the reward list and loading flag for the feedback-finished screen. Both are filled once at
 * construction from RewardsRepository: first with the current rewards, then, after a refresh, with
 * only the unearned ones.
 */
package feedback.finished

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.RewardsRepository
import app.checkout3.Reward
import com.talsabex.util.extensions.buildLoyaltyRewardList

class FeedbackViewModel : ViewModel() {
	// Private state variables
	private var itemsState = MutableLiveData<List<Reward>>(listOf())
	private var loadingState = MutableLiveData(true)

	// Data collection
	init {
		loadItems()
	}

	// Fetch rewards
	private fun loadItems() {
		// viewModelScope runs on the main thread, which setting value directly needs, and it stops
		// the load if the view model is cleared.
		viewModelScope.launch {
			loadingState.value = true

			// Set the currently available items for display
			val rewards = RewardsRepository.earnRewards.value.buildLoyaltyRewardList()
			itemsState.value = rewards

			RewardsRepository.refreshRewardsSummary()

			// Re-update rewards
			val updatedRewards = RewardsRepository.earnRewards.value.buildLoyaltyRewardList().filter { !it.earned }
			itemsState.value = updatedRewards

			loadingState.value = false
		}
	}

	// Accessors
	fun getItems(): MutableLiveData<List<Reward>> = itemsState
	fun getLoading(): MutableLiveData<Boolean> = loadingState
}
