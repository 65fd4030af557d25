/*
 * Loads the customer-pick voting winners for one store as soon as the view model is created, and
 * exposes them with a loading flag as LiveData for the screen.
 */
package app.leaderboard3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StoreRepository
import com.customer.GetCustomerPickVotingWinnersForStore
import com.customer.type.GetLeaderBoardsQueryInput
import kotlinx.coroutines.launch

class LeaderboardViewModel(
    storeId: String
) : ViewModel() {
    val isLoading = MutableLiveData(true)

    val leaderboards = MutableLiveData<List<GetCustomerPickVotingWinnersForStore.Winner>>(emptyList())

    init {
        viewModelScope.launch {
            isLoading.value = true
            // The flag drops to false only after this fetch returns; if it throws, isLoading stays
            // true and leaderboards keeps its empty list.
            leaderboards.value = StoreRepository.fetchVotingWinners(
                input = GetLeaderBoardsQueryInput(storeId = storeId)
            )
            isLoading.value = false
        }
    }
}
