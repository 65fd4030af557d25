/*
 * Backs a cookie review screen. Init fetches the cookie's details and the user's own review, then
 * builds a paged review flow whose source reads the current sort and own review id. LiveData
 * fields carry loading, saving, error, notification, verification and vote state to the UI.
 * saveReview upserts the user's review and maps errors to strings, toggleNotification flips its
 * flag before calling the server, and voteOnReview updates a local vote map before sending the
 * vote.
 */
package com.talsabex.compose.cookie_review.cookie_review_item.view_model

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.talsabex.R
import com.talsabex.compose.cookie_review.SortFilterReview
import com.talsabex.managers.CookieReviewManager
import com.talsabex.util.extensions.getOptional
import com.customer.CookieReviewDetails
import com.customer.fragment.ReviewItem
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.MenuItemType
import com.customer.type.ReviewSort
import com.customer.type.UpsertMenuItemReviewInput
import com.customer.type.VoteOnMenuItemReviewInput
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.abs

class CookieReviewItemViewModel(application: Application, cookieId: String?) : AndroidViewModel(application) {
    var notificationJob: Job? = null
    var cursor: String? = null
    /**
     * Holds the latest source built by the pager's factory so setSort can invalidate it; null
     * until the flow is first collected.
     */
    private var cookieReviewItemSource: CookieReviewItemSource? = null
    val isLoading = MutableLiveData<Boolean>(true)
    val isSavingReview = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<String?>(null)
    val isNotificationActive = MutableLiveData<Boolean>(false)
    val cookieDetails = MutableLiveData<CookieReviewDetails.CookieDetails?>()
    var sortFilterReview: SortFilterReview = SortFilterReview.Sort(ReviewSort.RATINGS_AND_VOTES_DESC)
    val myReview = MutableLiveData<ReviewItem?>()
    val isVerified = MutableLiveData<Boolean>(true)
    /**
     * Keyed by reviewId; holds this session's vote and adjusted count for each review voted on
     * here.
     */
    val voteReviewItemMap = MutableLiveData<HashMap<String, VoteReviewItem>?>(HashMap())
    /**
     * Stays null until the details fetch in init completes, and is never set when cookieId is
     * null.
     */
    var viewItemList: Flow<PagingData<ItemView>>? = null

    init {
        isLoading.value = true
        if (cookieId != null) {
            viewModelScope.launch {
                val response = CookieReviewManager.fetchCookieReviewDetails(cookieId = cookieId)
                cookieDetails.value = response?.cookies?.cookieDetails
                isNotificationActive.value = cookieDetails.value?.cookiePribeRen?.notification != null
                myReview.value = response?.cookies?.cookieDetails?.myReview?.reviewItem
                // The factory reads sortFilterReview and myReview each time it runs, so a source
                // rebuilt after invalidation picks up the current values.
                viewItemList = Pager(
                    config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                    initialKey = null,
                    pagingSourceFactory = {
                        CookieReviewItemSource(cookieId, myReview.value?.reviewId, sortFilterReview).also {
                            cookieReviewItemSource = it
                        }
                    }
                ).flow.cachedIn(viewModelScope)
                isVerified.value = myReview.value?.verifiedPurchase ?: false
                isSavingReview.value = false
                isLoading.value = false
            }
        }
    }

    fun saveReview(reviewText: String, rating: Int) {
        viewModelScope.launch {
            isSavingReview.value = true
            // Requires cookieDetails to be loaded, since the cookie id is read with !! and a null
            // would throw inside this coroutine.
            val upsertResponse = CookieReviewManager.upsertCookieReview(
                UpsertMenuItemReviewInput(
                    menuItemId = cookieDetails.value?.cookiePribeRen?.cookieId!!,
                    menuItemType = MenuItemType.COOKIES,
                    rating = rating,
                    reviewText = reviewText.getOptional()
                )
            )
            
            // The run block below runs whenever error is null, which includes a null response, so
            // that case is checked first there.
            upsertResponse?.error?.let {
                val errorString = when (it.code) {
                    MenuItemReviewErrorCode.REVIEW_HAS_BAD_WORDS -> getApplication<Application>().getString(R.string.cookie_review_bad_word_error)
                    else -> getApplication<Application>().getString(R.string.error_unknown)
                }
                isSavingReview.value = false
                errorLiveData.value = errorString
            } ?: run {
                if (upsertResponse == null) {
                    isSavingReview.value = false
                    errorLiveData.value = getApplication<Application>().getString(R.string.error_unknown)
                    return@run
                }
                myReview.value = upsertResponse?.menuItemReview?.reviewItem
                isVerified.value = myReview.value?.verifiedPurchase ?: false
                // Keep the saving indicator visible briefly before hiding it
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    isSavingReview.value = false
                }, 500)
            }
            
        }
    }

    fun toggleNotification() {
        // Cancels a previous toggle's request that is still running, so only the latest toggle's
        // request runs to completion.
        notificationJob?.cancel()
        // A null value counts as off, so the first toggle turns notifications on.
        isNotificationActive.value = isNotificationActive.value != true
        notificationJob = viewModelScope.launch {
            cookieDetails.value?.cookiePribeRen?.cookieId.let {
                if (isNotificationActive.value == true) {
                    CookieReviewManager.addCookieNotification(menuItemId = it)
                } else {
                    CookieReviewManager.removeCookieNotification(menuItemId = it)
                }
            }
        }
    }

    fun voteOnReview(review: ReviewItem?, myVote: Int, votes: Int, removeVote: Boolean) {
        review?.let {
            // The session's cached vote wins, then the vote from the server, then 0 for no vote.
            val cachedVote = voteReviewItemMap.value?.get(review.reviewId)?.myVote ?: (review.myVote?.vote ?: 0)
            // Example: votes 3, cachedVote 1 and myVote 1 gives -1, so 2 is stored; cachedVote -1
            // and myVote 2 gives +2, so 5 is stored.
            val changeInSum = when {
                myVote == cachedVote -> -myVote // Removing vote
                abs(myVote) == 1 -> myVote // Voting up or down
                else -> if (myVote > 0) 2 else -2 // Voting from down to up, or vice versa
            }

            voteReviewItemMap.value?.let { 
                it[review.reviewId] = VoteReviewItem(
                    myVote = if (removeVote) 0 else myVote,
                    votes = votes + changeInSum
                )
            }
            voteReviewItemMap.value?.let { 
                // Clearing to null before posting a copy makes observers see a distinct value each
                // time, even though the map was already changed in place above.
                voteReviewItemMap.value = null
                voteReviewItemMap.value = HashMap(it)
            }
            viewModelScope.launch {
                if (removeVote) {
                    CookieReviewManager.removeVoteOnReview(voteReviewId = review.reviewId)
                } else {
                    // Sends -1 when changeInSum is zero or negative and 1 otherwise.
                    CookieReviewManager.voteOnReview(voteOnReviewInput = VoteOnMenuItemReviewInput(reviewId = review.reviewId, vote = if (changeInSum <= 0) -1 else 1))
                }
            }
        }
    }

    /**
     * Before any source exists, invalidate is skipped, but the new sort is still used when the
     * first source is created.
     */
    fun setSort(filterResponse: SortFilterReview) {
        this.sortFilterReview = filterResponse
        cookieReviewItemSource?.invalidate()
    }

    /**
     * Only changes local state; no request is made.
     */
    fun setVerified() {
        isVerified.value = true
    }
}
