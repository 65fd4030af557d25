/*
 * Loads a store's cookie-voting leaderboard, prepares side-cropped images of past winners, and
 * records the user's votes. loadWinnerCookie runs loadLeaderboard first, which resolves the store
 * id and fills the LiveData fields; only then are the winner images loaded, with loading held true
 * the whole time. toggleVote changes the leaderboard and vote count at once, then calls the
 * repository and restores the previous values if the call fails. A single-thread executor re-runs
 * loadLeaderboard every refreshIntervalSeconds while no search is active; stopAutoRefresh or
 * onCleared must shut it down.
 */
package app.voting

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AuthRepository
import app.data.RewardsRepository
import app.data.StoreRepository
import app.media.SideCropTransformation
import app.ui.components.buildImageRequest
import app.voting.components.Direction
import coil.ImageLoader
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.hasHometownPickVoting
import com.talsabex.util.extensions.toDateOrNull
import com.customer.VotingForStore.GetCustomerPickVotingWinnersForStore
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.fragment.CustomerPicksLeaderboard.LeaderBoardItem
import com.customer.type.MenuItemVoteInput
import java.util.Date
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class LeaderboardViewModel(
    val application: Application,
) : ViewModel() {
    /**
     * Despite its name this is a Coil ImageLoader, shared by loadWinnerCookie and
     * buildCookieDrawables to run image requests.
     */
    val repository = ImageLoader(application.applicationContext)
    val loading = MutableLiveData(true)
    val leaderboard = MutableLiveData<CustomerPicksLeaderboard?>(null)
    /**
     * Starts as an empty list but becomes null when the voting fetch returns nothing;
     * buildCookieDrawables treats null as no winners.
     */
    val winners = MutableLiveData<List<GetCustomerPickVotingWinnersForStore>?>(listOf())
    /**
     * Holds one entry per winner index, with null where a winner has no cookie flavor, so
     * positions stay aligned with winners.
     */
    var displayedItems: List<WinnerImageItem?> = listOf()
    val leaderboardExplanation = MutableLiveData<String?>(null)
    val cookieDrawable = MutableLiveData<Drawable?>()
    val winnerStore = MutableLiveData<GetCustomerPickVotingWinnersForStore?>()
    val filteredItems = MutableLiveData<List<LeaderBoardItem>?>(emptyList())
    val votesLeft = MutableLiveData<Int?>(null)
    val searchTerm = MutableLiveData("")
    val error = MutableLiveData<String?>(null)
    /**
     * Set only when both dates parse, so a leaderboard without valid dates keeps the previous
     * value, and false blocks onVoteClicked.
     */
    private val votingOpen = MutableLiveData(false)
    val canVote = MutableLiveData(false)
    val showLoginPrompt = MutableLiveData(false)
    val showStoreSelector = MutableLiveData(false)

    private var executor: ScheduledThreadPoolExecutor? = null

    /**
     * Used both as the initial delay and as the delay between refreshes.
     */
    private val refreshIntervalSeconds = 20L

    init {
        loadWinnerCookie()
        viewModelScope.launch {
            // collectLatest keeps canVote matching the latest reward summary for as long as
            // viewModelScope lives.
            RewardsRepository.rewardSummary.collectLatest { summary ->
                canVote.value = summary.hasHometownPickVoting()
            }
        }
    }

    private fun loadWinnerCookie() {
        viewModelScope.launch {
            loading.value = true
            // Must finish before winnerStore is read, because loadLeaderboard is what sets it.
            loadLeaderboard()
            val cookie = winnerStore.value?.leadingMenuItem?.onPublicCookieFlavor
            val request =
                buildImageRequest(
                    application.applicationContext,
                    cookie?.newAerialImage ?: cookie?.aerialImage,
                    sideCrop = SideCropTransformation(SideCropTransformation.Side.LEFT, 0.8f),
                ).build()
            // execute suspends until the request completes; drawable is null when loading fails.
            val result = repository.execute(request)
            cookieDrawable.value = result.drawable
            buildCookieDrawables()
            loading.value = false
        }
    }

    private suspend fun loadLeaderboard() {
        val storeId = UserManager.votingStoreId
        val resolvedStoreId: String?
        if (!storeId.isNullOrEmpty()) {
            resolvedStoreId = storeId
        } else {
            val store = StoreRepository.fetchDefaultVotingStore()
            if (store?.storeId == null) {
                showStoreSelector.value = true
                // Returning here leaves every other field at its previous value; the caller still
                // clears loading.
                return
            }
            resolvedStoreId = store.storeId
            // Saving the id means later loads skip the default-store lookup.
            UserManager.votingStoreId = store.storeId
        }
        val storeVoting = StoreRepository.fetchVotingForStore(resolvedStoreId)
        val leaderboardValue = storeVoting?.getStoreLeaderBoardV2?.customerPicksLeaderboard
        leaderboard.value = leaderboardValue
        winners.value = storeVoting?.getCustomerPickVotingWinnersForStore?.toList()
        leaderboardExplanation.value = storeVoting?.leaderBoardExplanation
        votesLeft.value = leaderboardValue?.usersVotesLeftForMonth
        filteredItems.value = leaderboardValue?.leaderBoardItems ?: listOf()
        // Only the first winner supplies the large cookie image in loadWinnerCookie.
        winnerStore.value = storeVoting?.getCustomerPickVotingWinnersForStore?.firstOrNull()

        val openDate = leaderboardValue?.menuItemVoting?.openDate?.toDateOrNull()
        val closeDate = leaderboardValue?.menuItemVoting?.closeDate?.toDateOrNull()
        openDate?.let {
            closeDate?.let {
                val currentDate = Date()
                // Open only strictly inside the window: with the open time an hour ago and the
                // close time tomorrow, both checks are false and voting is open. Exactly at the
                // open or close time it counts as closed.
                votingOpen.value = !(openDate >= currentDate || closeDate <= currentDate)
            }
        }
    }

    private suspend fun buildCookieDrawables() {
        val list = winners.value
        if (list == null) {
            displayedItems = emptyList()
            return
        }

        val loadedItems =
            withContext(Dispatchers.Default) {
                val cookies = mutableListOf<WinnerImageItem?>()
                list.forEachIndexed { index, winner ->
                    val cookie =
                        winner.leadingMenuItem
                            ?.onPublicCookieFlavor
                    if (cookie != null) {
                        val drawableImage = cookie.newAerialImage ?: cookie.aerialImage
                        val side =
                            when {
                                // When doNotFlipImage is true, the crop is always from the left.
                                // Otherwise even indexes crop from the right and odd ones from the
                                // left.
                                cookie.doNotFlipImage == true -> SideCropTransformation.Side.LEFT
                                // Index 0 crops from the right and index 1 from the left;
                                // doNotFlipImage overrides this.
                                index % 2 == 0 -> SideCropTransformation.Side.RIGHT
                                else -> SideCropTransformation.Side.LEFT
                            }
                        val imageRequest =
                            buildImageRequest(
                                application.applicationContext,
                                drawableImage,
                                sideCrop =
                                    SideCropTransformation(side, 0.675f),
                            ).build()
                        val drawableResult = repository.execute(imageRequest)
                        val drawable = drawableResult.drawable
                        // Direction alternates by index regardless of doNotFlipImage: index 0 gets
                        // LEFT, index 1 gets RIGHT.
                        val direction = if (index % 2 == 0) Direction.LEFT else Direction.RIGHT
                        cookies.add(
                            WinnerImageItem(cookie.cookieId, drawable, direction),
                        )
                    } else {
                        cookies.add(null)
                    }
                }
                cookies
            }
        displayedItems = loadedItems
    }

    private fun filterByTerm(list: List<LeaderBoardItem>): List<LeaderBoardItem> {
        val term = searchTerm.value
        // A null term falls to the filter with an empty string, which keeps every item that has a
        // name and drops items without one.
        return if (term?.isEmpty() == true) {
            list
        } else {
            list.filter {
                it.menuItem.onPublicCookieFlavor?.name
                    ?.contains(term.orEmpty(), ignoreCase = true) == true
            }
        }
    }

    fun toggleVote(item: LeaderBoardItem) {
        // Any missing piece makes the toggle a no-op before any state changes.
        val currentLeaderboard = leaderboard.value ?: return
        val prevItems = currentLeaderboard.leaderBoardItems ?: return
        val prevFilteredItems = filteredItems.value ?: return
        val wasVoted = item.voted
        val voted = !wasVoted
        // An unvoted item at 5 goes to 6; a voted item at 5 goes to 4.
        val newCount = item.currentCount + (if (!wasVoted) 1 else -1)
        val currentCookieId = item.menuItem.onPublicCookieFlavor?.cookieId
        // another cookie currently ranked first
        val nextHighestCookie =
            prevItems.firstOrNull { it -> it.rank == 1 && it.menuItem.onPublicCookieFlavor?.cookieId != currentCookieId }
        // without another leader the item ranks first, unless removing the vote leaves it with no votes
        val rank =
            if (nextHighestCookie == null) {
                if (wasVoted && newCount <= 0) 2 else 1
            } else {
                // Rank is only ever set to 1 or 2. If the other leader has 7, a new count of 7
                // ties for first and 6 gives 2.
                if (newCount >= nextHighestCookie.currentCount) 1 else 2
            }
        val newItems =
            prevItems
                .map { it ->
                    val isCurrentItem = it.menuItem.onPublicCookieFlavor?.cookieId == currentCookieId
                    if (isCurrentItem) {
                        it.copy(currentCount = newCount, rank = rank, voted = voted)
                    } else {
                        it.copy(
                            rank =
                                when {
                                    // Other items' ranks only change when this cookie ends up
                                    // first. Items tied with its new count stay first, and leaders
                                    // it now beats drop to second.
                                    rank == 1 && newCount == it.currentCount -> 1
                                    // If this item rises to 8 while a leader sits at 7, that
                                    // leader drops to 2; an item ranked 4 with 3 votes keeps 4.
                                    rank == 1 && newCount > it.currentCount && it.rank == 1 -> 2
                                    else -> it.rank
                                },
                        )
                    }
                }
                // sort the new list by votes descending
                .sortedWith(
                    compareBy(
                        { -it.currentCount },
                        { it.menuItem.onPublicCookieFlavor?.name },
                    ),
                )

        leaderboard.value = leaderboard.value?.copy(leaderBoardItems = newItems)
        // The current search term is reapplied so the visible list stays filtered.
        filteredItems.value = filterByTerm(newItems)
        val leaderboardId = leaderboard.value?.menuItemVoting?.menuItemVotingId ?: ""
        // Missing ids fall back to empty strings, and the request is still sent.
        val input = MenuItemVoteInput(leaderboardId, currentCookieId ?: "")

        viewModelScope.launch {
            // Captured before the optimistic change so a failed call can restore it.
            val prevVotesLeft = votesLeft.value
            votesLeft.value =
                votesLeft.value?.let {
                    // Adding a vote uses one up and removing one gives it back; a null count stays
                    // null.
                    if (voted) it - 1 else it + 1
                }

            val success: Boolean?
            val voteError: String?
            if (wasVoted) {
                val removeResult = StoreRepository.removeVote(input)
                success = removeResult?.success
                voteError = removeResult?.error
            } else {
                val addResult = StoreRepository.addVote(input)
                success = addResult?.success
                voteError = addResult?.error
            }
            // A null result counts as failure, and so does a non-null error even when success is
            // true.
            if (success != true || voteError != null) {
                // revert if votes fail
                leaderboard.value = leaderboard.value?.copy(leaderBoardItems = prevItems)
                filteredItems.value = prevFilteredItems
                votesLeft.value = prevVotesLeft
                // Can be null when the repository returned no result at all.
                error.value = voteError
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Reloads only the leaderboard data, not the images or the loading flag.
            loadLeaderboard()
        }
    }

    fun search(term: String) {
        this.searchTerm.value = term
        val leaderboardList = leaderboard.value?.leaderBoardItems
        leaderboardList?.let {
            filteredItems.value = filterByTerm(leaderboardList)
        }
    }

    fun selectStore(storeId: String) {
        UserManager.votingStoreId = storeId
        // Runs the full load, including the images and the loading flag, for the newly chosen
        // store.
        loadWinnerCookie()
    }

    fun startAutoRefresh() {
        // A new executor is made only when none exists or the old one has been shut down.
        if (executor == null || executor?.isShutdown == true) {
            executor = ScheduledThreadPoolExecutor(1)
        }
        // Each call adds another periodic task, so two calls without a stop schedule two refreshes
        // per interval.
        executor?.scheduleWithFixedDelay(
            {
                // Runs on the executor thread; refresh hands the actual work to viewModelScope.
                refreshUnlessSearching()
            },
            refreshIntervalSeconds,
            refreshIntervalSeconds,
            TimeUnit.SECONDS,
        )
    }

    fun stopAutoRefresh() {
        // shutdownNow cancels pending runs; the field is kept, and startAutoRefresh replaces it
        // once it is shut down.
        executor?.shutdownNow()
    }

    fun onVoteClicked(item: LeaderBoardItem) {
        // A closed voting window ignores the tap without showing anything.
        if (votingOpen.value == false) {
            return
        }
        if (AuthRepository.isLoggedIn() && canVote.value == true) {
            toggleVote(item)
        } else {
            // The prompt appears both when logged out and when logged in without voting
            // eligibility.
            showLoginPrompt.value = true
        }
    }

    fun clearSearch() {
        searchTerm.value = ""
        // Restores the full list directly without calling filterByTerm.
        filteredItems.value = leaderboard.value?.leaderBoardItems
    }

    fun findWinnerFor(item: LeaderBoardItem): GetCustomerPickVotingWinnersForStore? {
        // Matches on cookieId, so an item without a cookie flavor matches the first winner that
        // also lacks one.
        return winners.value
            ?.firstOrNull { it ->
                it.leadingMenuItem?.onPublicCookieFlavor?.cookieId ==
                    item.menuItem.onPublicCookieFlavor
                        ?.cookieId
            }
    }

    private fun refreshUnlessSearching() {
        // Skipped while searching because loadLeaderboard resets filteredItems to the full list,
        // which would discard the filter.
        if (searchTerm.value.isNullOrEmpty()) {
            this.refresh()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the periodic refresh once the ViewModel is destroyed.
        executor?.shutdownNow()
        executor = null
    }
}
