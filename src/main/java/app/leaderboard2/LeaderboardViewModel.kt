/*
 * Holds one store's customer-picks leaderboard for the current month and lets the user vote on it,
 * with all state exposed as LiveData. On creation it loads the month's leaderboard, explanation
 * and remaining votes once. Search rebuilds filteredItems from the leaderboard items. toggleVote
 * rewrites counts and ranks locally, then calls the repository, and puts the earlier lists and
 * vote count back if the call does not succeed.
 */
package app.leaderboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StoreRepository
import com.talsabex.util.extensions.endOfMonth
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.startOfMonth
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.type.GetStoreLeaderBoardQueryParams
import com.customer.type.MenuItemVoteInput
import kotlinx.coroutines.launch
import java.util.Date

class LeaderboardViewModel(
    val storeId: String,
    val storeName: String?,
    private val storeAddress: String?
) : ViewModel() {

    val loading = MutableLiveData(false)
    val leaderboard = MutableLiveData<CustomerPicksLeaderboard?>(null)
    val explanation = MutableLiveData<String?>(null)
    val filteredItems = MutableLiveData<List<CustomerPicksLeaderboard.LeaderBoardItem>?>(emptyList())
    val remainingVotes = MutableLiveData<Int?>(null)
    val searchTerm = MutableLiveData("")
    val error = MutableLiveData<String?>(null)

    private fun filterItems(list: List<CustomerPicksLeaderboard.LeaderBoardItem>): List<CustomerPicksLeaderboard.LeaderBoardItem> {
        // An empty term returns the list unchanged. With any other term, items whose flavor or
        // name is null are dropped, since the null check falls back to false.
        return if (searchTerm.value?.isEmpty() == true)
            list
        else
            list.filter {
                it.menuItem.onPublicCookieFlavor?.name?.contains(
                    searchTerm.value ?: "",
                    ignoreCase = true
                ) ?: false
            }
    }

    init {
        // Queries only the current month, from its start to its end as ISO strings. A null result
        // leaves leaderboard null, the item lists empty and remainingVotes at 0.
        viewModelScope.launch {
            loading.value = true
            val leaderboardResult = StoreRepository.fetchLeaderboardVoting(
                GetStoreLeaderBoardQueryParams(
                    storeId,
                    Date().startOfMonth().epochToIso8601(),
                    Date().endOfMonth().epochToIso8601()
                )
            )

            leaderboard.value = leaderboardResult?.getStoreLeaderBoard?.customerPicksLeaderboard
            explanation.value = leaderboardResult?.leaderBoardExplanation
            remainingVotes.value = leaderboardResult?.getUserRemainingVotesForMonth ?: 0
            filteredItems.value = leaderboard.value?.leaderBoardItems ?: emptyList()
            loading.value = false
        }
    }

    fun clearSearch() {
        searchTerm.value = ""
        // Filtering is skipped because an empty term would keep every item anyway.
        filteredItems.value = leaderboard.value?.leaderBoardItems
    }

    // Updates the leaderboard optimistically, then restores the previous state if the server rejects the vote.
    fun toggleVote(item: CustomerPicksLeaderboard.LeaderBoardItem) {
        // Both lists are kept as they were before the change, so a failed request can restore
        // them.
        val data = leaderboard.value?.leaderBoardItems ?: return
        val itemCopy = filteredItems.value ?: return
        val addingVote = !item.voted
        // The count after the toggle; for example, a voted item at 5 becomes 4, and an unvoted one
        // at 5 becomes 6.
        val currentCount = item.currentCount + (if (item.voted) -1 else 1)
        val flavorId = item.menuItem.onPublicCookieFlavor?.cookieId
        // Finds another item currently ranked 1, to test whether this item ties or passes it.
        val maxOtherVotes =
            data.find { it.rank == 1 && it.menuItem.onPublicCookieFlavor?.cookieId != flavorId }

        // Rank 1 if the new count reaches the leader's count; for example, leader 7 and this item
        // going from 6 to 7 gives rank 1. With no other leader, the item ranks 1 unless removing a
        // vote leaves it at 0.
        val publishPickOnYourHandleRank =
            (if (maxOtherVotes != null) currentCount >= maxOtherVotes.currentCount else (!item.voted || currentCount > 0)).let {
                if (it) 1 else 2
            }

        // When this item reaches rank 1, others with an equal count share rank 1, and a former
        // leader now below it drops to 2. Items are then ordered by count, highest first, with
        // name breaking ties.
        val newData = data.map {
            if (it.menuItem.onPublicCookieFlavor?.cookieId == flavorId) {
                it.copy(
                    rank = publishPickOnYourHandleRank,
                    currentCount = currentCount,
                    voted = addingVote
                )
            } else it.copy(
                rank = if (publishPickOnYourHandleRank == 1 && currentCount == it.currentCount) 1 else if (publishPickOnYourHandleRank == 1 && currentCount > it.currentCount && it.rank == 1) 2 else it.rank
            )
        }.sortedWith(
            compareBy(
                { -it.currentCount },
                { it.menuItem.onPublicCookieFlavor?.name }
            )
        )

        leaderboard.value = leaderboard.value?.copy(leaderBoardItems = newData)
        filteredItems.value = filterItems(newData)

        val input = MenuItemVoteInput(
            menuItemVotingId = leaderboard.value?.menuItemVoting?.menuItemVotingId.orEmpty(),
            menuItemId = item.menuItem.onPublicCookieFlavor?.cookieId.orEmpty()
        )
        viewModelScope.launch {
            // Adjusted before the request so the UI updates at once; the failure path below undoes
            // it.
            remainingVotes.value = remainingVotes.value?.let { if (addingVote) it - 1 else it + 1 }
            val success: Boolean?
            val responseError: String?
            if (item.voted) {
                with(StoreRepository.removeVote(input)) {
                    success = this?.success
                    responseError = this?.error
                }
            } else {
                with(StoreRepository.addVote(input)) {
                    success = this?.success
                    responseError = this?.error
                }
            }

            // A null response, a false or null success, or any error message is treated as
            // failure.
            if (success == true && responseError == null) return@launch

            leaderboard.value = leaderboard.value?.copy(leaderBoardItems = data)
            filteredItems.value = itemCopy
            remainingVotes.value = remainingVotes.value?.let { if (addingVote) it + 1 else it - 1 }
            // This can be null when the response itself was null.
            error.value = responseError
        }
    }

    fun updateSearchTerm(term: String) {
        searchTerm.value = term
        // Does nothing until the leaderboard has loaded.
        leaderboard.value?.leaderBoardItems?.let {
            filteredItems.value = filterItems(it)
        }
    }
}
