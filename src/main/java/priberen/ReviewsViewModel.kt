/*
 * Holds the LiveData state for a cookie review screen: three summary buckets, the full list of
 * reviewable flavors with a filtered and sorted view of it, and per-cookie options in voteStates.
 * loadSummary fills the buckets and merges their options into voteStates. loadFlavors fetches the
 * full list, records last-sold dates and sorts by most recent. search, resetSearch and sortBy
 * rebuild filteredFlavors from flavors and re-apply the stored sort order. toggleFavorite flips an
 * option locally at once, then sends the pending changes in a coroutine that the next toggle
 * cancels.
 */
package priberen

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.CookieReviewRepository
import app.feed.FeedSortOrder
import app.priberen.ReviewOption
import com.talsabex.util.extensions.toDateOrNull
import com.customer.fragment.ReviewFlavor
import com.customer.type.VoteOnMenuItemReviewInput
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewsViewModel(private val application: Context) : ViewModel() {
    /**
     * Stays true until the coroutine started by loadSummary finishes; refreshing plays the same
     * role for loadFlavors.
     */
    val loading = MutableLiveData(true)
    val refreshing = MutableLiveData(true)

    // these are the buckets of shown cookies
    val reviewFlavors = MutableLiveData<List<ReviewFlavor>>(emptyList())
    val favorites = MutableLiveData<List<ReviewFlavor>>(emptyList())
    val purchased = MutableLiveData<List<ReviewFlavor>>(emptyList())

    /**
     * Written only by loadFlavors; loadFlavors treats an empty list as not yet loaded.
     */
    private var _flavors: List<ReviewFlavor> = mutableListOf()
    var flavors: List<ReviewFlavor>
        get() = _flavors
        set(value) {
            _flavors = value
        }

    val filteredFlavors = MutableLiveData<List<ReviewFlavor>>(emptyList())
    val searchTerm = MutableLiveData("")
    val selectedStat = MutableLiveData(PribeRenTab.REVIEWS)
    /**
     * Keyed by cookieId; an option with selected set has a change that toggleFavorite has not sent
     * yet.
     */
    val voteStates = MutableLiveData<Map<String, ReviewOption>>(HashMap())
    private val voting = MutableLiveData(false)
    val selectedReview = MutableLiveData<ReviewFlavor?>(null)
    val loadingMore = MutableLiveData(false)
    val sortOrder = MutableLiveData<FeedSortOrder>(FeedSortOrder.MOST_RECENT)
    val lastSoldDates = MutableLiveData<Map<String, Date>>(HashMap())
    val myVotes = MutableLiveData<Map<String, ReviewFlavor>>(HashMap())

    init {
        loadSummary()
    }

    /**
     * Existing entries win on duplicate keys because the old map is added last, so a local toggle
     * survives a reload. If cookie A is stored as visible and the list has A with no notification,
     * A stays visible. An empty list returns before voteStates is assigned.
     */
    private fun mergeVoteStates(list: List<ReviewFlavor>) {
        if (list.isEmpty())
            return
        val map = voteStates.value?.toMap() ?: HashMap()
        voteStates.value =
            list.map {
                it.cookieId to ReviewOption(it.cookieId, it.notification != null)
            }.toMap() + map
    }

    fun loadSummary() {
        viewModelScope.launch {
            loading.value = true
            val summary = CookieReviewRepository.getReviewsSummary()
            // A null summary, or any null link in the chain, leaves that bucket as an empty list.
            reviewFlavors.value = summary?.menuItems?.reviewsSummary?.reviews?.mapNotNull { it.menuItem?.reviewFlavor }?:listOf()
            favorites.value = summary?.menuItems?.reviewsSummary?.favorites?.mapNotNull { it.reviewFlavor }?:listOf()
            purchased.value = summary?.menuItems?.reviewsSummary?.purchased?.mapNotNull { it.menuItem.reviewFlavor }?:listOf()
            // Because earlier entries win, a cookie in several buckets keeps the option built from
            // the first bucket merged, here reviews.
            mergeVoteStates(reviewFlavors.value ?: emptyList())
            mergeVoteStates(favorites.value ?: emptyList())
            mergeVoteStates(purchased.value ?: emptyList())

            loading.value = false
        }
    }

    fun refresh() {
        loadSummary()
        // Both loads run as separate coroutines, with no set order of completion.
        loadFlavors(true)
    }

    fun search(term: String) {
        searchTerm.value = term
        if (searchTerm.value?.isEmpty() == true) {
            filteredFlavors.value = flavors
            sortOrder.value?.let { sortBy(it) }
            return
        }
        // Case-insensitive substring match; flavors with a null name are dropped.
        filteredFlavors.value = flavors.filter { it.name?.contains(searchTerm.value ?: "", true) == true }
        sortOrder.value?.let { sortBy(it) }
    }

    fun setSelectedStat(stat: PribeRenTab) {
        selectedStat.value = stat
    }

    /**
     * If the job is cancelled mid-batch, entries still marked selected are sent again by the next
     * batch, which collects every selected entry.
     */
    private var reviewsSummary: Job? = null
    /**
     * This is meant to simulate on the client for instant response. Internally, it will send
     * the API calls to add or remove the cookie notifications
     */
    fun toggleFavorite(flavor: ReviewFlavor?) {
        if (flavor == null)
            return

        reviewsSummary?.cancel()

        // Runs before the launch so the new batch already sees this cookie's selected option.
        updateFavorites(flavor)

        reviewsSummary = viewModelScope.launch {
            // batch all the cookie notification updates together and wait for all of them to finish
            voteStates.value?.entries
                ?.filter { it.value.selected }
                ?.map { option ->
                    async {
                        val changedFlavor = option.value
                        // A visible option adds a notification and a hidden one removes it; each
                        // call runs in its own async block, and awaitAll waits for all of them.
                        if (changedFlavor.visible)
                            CookieReviewRepository.addCookieNotification(changedFlavor.title)
                        else
                            CookieReviewRepository.removeCookieNotification(changedFlavor.title)

                        // Clearing selected after the call keeps a later batch from sending it
                        // again.
                        voteStates.value?.get(option.value.title)?.selected = false
                    }
                }?.awaitAll()
        }
    }

    fun updateFavorites(reviewFlavor: ReviewFlavor) {
        val cookieId = reviewFlavor.cookieId

        val map = voteStates.value?.toMutableMap() ?: HashMap()
        // A cookie with no entry counts as hidden, so the first toggle makes it visible and
        // appends it to favorites.
        val isVisible = map[cookieId]?.visible ?: false
        map[cookieId] = ReviewOption(cookieId, !isVisible, true)

        voteStates.value = map
        favorites.value = if (isVisible) {
            favorites.value?.filterNot { it.cookieId == cookieId }
        } else {
            favorites.value?.plus(reviewFlavor)
        }?: emptyList()
    }

    fun voteReview(flavor: ReviewFlavor?, id: Int, votes: Int, isVoted: Boolean) {
        if (flavor == null) return
        // Nothing happens when there is no flavor or no own review.
        val review = flavor.myReview ?: return
        val votesList = myVotes.value?.toMutableMap()
        val ref = flavor.copy(myReview = review.copy(votes = votes, myVote=ReviewFlavor.MyVote(id)))

        val reviewId = review.reviewId
        votesList?.remove(reviewId)
        votesList?.put(reviewId, ref)
        // If myVotes has no value, the local copy is skipped but the request below is still sent.
        if (votesList != null) myVotes.value = votesList

        viewModelScope.launch {
            isVoted.apply {
                // isVoted true removes the vote on this review; false sends a vote with the given
                // id.
                if (this) CookieReviewRepository.removeVoteOnReview(reviewId)
                else CookieReviewRepository.voteOnMenuItemReview(VoteOnMenuItemReviewInput(reviewId, id))
            }
        }
    }

    fun sortBy(sortItem: FeedSortOrder) {
        sortOrder.value = sortItem
        val list = filteredFlavors.value

        val sorted = when (sortItem) {
            FeedSortOrder.MOST_RECENT -> {
                // Newest dates come first; cookies with no stored date sort last.
                list?.sortedWith(compareByDescending {
                    lastSoldDates.value?.get(it.cookieId)
                })
            }
            FeedSortOrder.MOST_POPULAR -> list?.sortedWith(ReverseRatingComparator())
            FeedSortOrder.GRAVEYARD -> list?.sortedWith(AverageRatingComparator())
        }

        // A null filteredFlavors value becomes an empty list.
        this.filteredFlavors.value = sorted ?: listOf()
    }

    /**
     * Reset any search data
     */
    fun resetSearch() {
        searchTerm.value = ""
        filteredFlavors.value = flavors
        sortOrder.value?.let { sortBy(it) }
    }

    fun isFavorite(reviewFlavor: ReviewFlavor): Boolean {
        val fav = purchased.value
        // Checks the purchased bucket; a null or empty bucket returns false.
        if (fav?.isEmpty() ?: return false) return false
        return fav.any { it.cookieId  == reviewFlavor.cookieId }
    }

    fun loadFlavors(force: Boolean = false) {
        // load only once unless forced
        if (_flavors.isNotEmpty() && !force) return

        viewModelScope.launch {
            refreshing.value = true

            // The repository fetch runs on the IO dispatcher; a null result becomes an empty list.
            flavors = withContext(Dispatchers.IO) {
                CookieReviewRepository.getAllReviewableCookies() ?: listOf()
            }

            filteredFlavors.value = flavors
            mergeVoteStates(flavors)
            // store the last sold dates so the flavors can be sorted by them
            lastSoldDates.value = flavors.associate {
                // If toDateOrNull yields null, the string is read as a millisecond count; a
                // missing value becomes Date(0), which sorts as the oldest date.
                val date = it.lastSoldAt?.let { it.toDateOrNull() }?: Date(it.lastSoldAt?.toLong() ?: 0L)
                it.cookieId to date
            }
            // default is the most recent dates
            FeedSortOrder.MOST_RECENT.apply { sortBy(this) }

            refreshing.value = false
        }
    }

    companion object

    /**
     * Arguments are swapped, so the highest average comes first; a null rating counts below any
     * value and sorts last.
     */
    class ReverseRatingComparator : Comparator<ReviewFlavor> {
        override fun compare(p0: ReviewFlavor, p1: ReviewFlavor): Int {
            return compareValues(p1.stats?.averageRating, p0.stats?.averageRating)
        }
    }

    /**
     * Lowest average first, with null ratings at the very front.
     */
    class AverageRatingComparator : Comparator<ReviewFlavor> {
        override fun compare(p0: ReviewFlavor, p1: ReviewFlavor): Int {
            return compareValues(p0.stats?.averageRating, p1.stats?.averageRating)
        }
    }
}
