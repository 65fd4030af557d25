/*
 * Backs a cookie's review screen. It loads the cookie, its review details and the user's own
 * review, holds them as LiveData, and sends notification toggles, review votes and review
 * submissions to the review repository. Loading starts in the constructor through loadCookie,
 * which fills the cookie, image and details and builds a paged review flow. Depending on the
 * starting view state, it then either fetches the top reviews (loadReviews) or prepares the review
 * form (enterReviewState). Ids with a "-mini" suffix have it stripped before any lookup. Votes are
 * applied to voteMap first and sent afterwards, and applyFilter re-sorts the paged list by
 * invalidating the current paging source.
 */
package dalverix

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.data.AuthRepository
import app.data.CookieReviewRepository
import app.reviews.ReviewPagingSource
import app.sourcelabel.ColorParser
import com.talsabex.R
import com.talsabex.managers.MenuItemsManager
import com.talsabex.util.extensions.toOptional
import com.talsabex.util.extensions.toThisWeeksCooky
import com.talsabex.util.extensions.withValue
import com.customer.CookieReviewDetails
import com.customer.HomeScreen
import com.customer.fragment.ReviewItem
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.MenuItemType
import com.customer.type.ReviewSort
import com.customer.type.UpsertMenuItemReviewInput
import com.customer.type.VoteOnMenuItemReviewInput
import flavor.review.FilterReviewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import kotlin.math.abs
import theme.rating

/**
 * The primary form: viewState seeds viewStateLive, and once the cookie has loaded, that value
 * decides whether the review list or the review form is set up. detailView picks the mini image
 * and the mini nutrition page.
 */
class CookieReviewViewModel(
    application: Application,
    val cookieId: String,
    cooky: HomeScreen.ThisWeeksCooky?,
    viewState: AddressesUiState,
    initialLoad: Boolean,
    val detailView: Boolean,
    val screenTitle: String?
) : AndroidViewModel(application) {
    /**
     * The screen root's form: a mini cookie shows its detail (mini) images, and the purchase flag
     * starts as given until the loaded review says otherwise.
     */
    constructor(
        application: Application,
        cookieId: String,
        cookie: HomeScreen.ThisWeeksCooky?,
        mini: Boolean,
        initialViewState: AddressesUiState,
        verifiedPurchase: Boolean,
        initialTitle: String?,
    ) : this(application, cookieId, cookie, initialViewState, true, mini, initialTitle) {
        setVerifiedPurchase(verifiedPurchase)
    }

    /**
     * The coroutine of the latest notification toggle, kept so the next toggle can cancel it
     * before starting its own.
     */
    private var job: Job? = null
    /**
     * Paged review list, built by loadCookie and stays null until that coroutine reaches the
     * paging setup.
     */
    var filter: Flow<PagingData<ReviewState>>? = null
    /**
     * The paging source most recently made by the pager's factory, kept so applyFilter can
     * invalidate it.
     */
    private var pager: ReviewPagingSource? = null
    /**
     * Read by each new paging source; it starts as a sort by ratings and votes, highest first.
     */
    var filterResponse: FilterReviewEvent = FilterReviewEvent.SortSelected(sort = ReviewSort.RATINGS_AND_VOTES_DESC)
        private set

    val loading = MutableLiveData(true)
    val noCookie = MutableLiveData(cooky == null)
    val submitting = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)
    val hasNotification = MutableLiveData(false)
    val cookieDetails = MutableLiveData<CookieReviewDetails.CookieDetails?>()
    val reviewItems = MutableLiveData<List<ReviewItem>?>()
    val reviewItem = MutableLiveData<com.customer.fragment.ReviewItem?>()
    val verifiedPurchase = MutableLiveData(true)
    /**
     * Votes cast on this screen, keyed by review id; an entry here takes precedence over the
     * review's own myVote when the next vote is worked out.
     */
    val voteMap = MutableLiveData<HashMap<String, VoteState?>?>(HashMap<String, VoteState?>())
    /**
     * loadCookie reads this to choose its branch, and loadReviews and enterReviewState set it to
     * their own state.
     */
    val viewStateLive = MutableLiveData(viewState).withValue(viewState)
    val cookie = MutableLiveData(cooky)
    val uiState = MutableLiveData<ReviewState?>(null)
    val viewState = MutableLiveData<ReviewViewState?>(null)
    val reviewPosted = MutableLiveData(false)
    var initialLoad = initialLoad
        private set
    val cookieList = MutableLiveData<Drawable?>()

    init {
        // Loading starts at construction, so every LiveData below fills asynchronously after the
        // view model is created.
        loadCookie(cookieId)
    }

    val isPreview: Boolean
        get() = false

    /** The title the sheet was opened with, for observers of the screen title. */
    val screenTitleState = MutableLiveData(screenTitle)

    /** The page's text and icon color: the cookie's on-background color, black without one. */
    val textColor: Color
        get() = Color(getOnBackgroundColor().toULong())

    /**
     * Id the full nutrition page scrolls to: the loaded cookie's id, else the full-size id this
     * view model was opened with.
     */
    val nutritionInfo: String
        get() = cookie.value?.cookieId ?: cookieId.replace("-mini", "")

    /** Path of the full nutrition and allergy page on the site; a mini cookie has its own page. */
    val nutritionSettings: String?
        get() = if (detailView) "nutrition/mini" else "nutrition"

    /** A cookie that has had a customer-pick run (it carries the run's start date) is a customer pick. */
    val isCustomerPick: Boolean
        get() = cookie.value?.lastCustomerPickRunDateStart != null

    /** Color of the rating stars in the review form. */
    fun starColor(): Color = Color.rating

    /** The page's background: the cookie's color, or the theme background without one. */
    @Composable
    fun backgroundColor(): Color = Color(getBackgroundColor().toULong())

    fun setVerifiedPurchase(verified: Boolean) {
        verifiedPurchase.value = verified
    }

    fun toggleNotification() {
        // The previous toggle's coroutine is cancelled before a new one is launched.
        job?.cancel()
        // The flag flips before the request is sent, and a null value counts as off, so the first
        // toggle turns notifications on.
        hasNotification.value = hasNotification.value != true
        job =
            viewModelScope.launch {
                // The id comes from the loaded details, so it is null if they have not loaded yet,
                // and is passed on unchanged.
                val id = cookieDetails.value?.cookiePribeRen?.cookieId
                if (hasNotification.value == true) {
                    CookieReviewRepository.addCookieNotification(id)
                } else {
                    CookieReviewRepository.removeCookieNotification(id)
                }
            }
    }

    /**
     * Vote on a review item
     *
     * @param item the review item to vote for
     * @param vote the vote
     * @param count the current vote count
     * @param previous whether the vote needs to be removed (not actual vote direction)
     */
    fun voteOnReview(
        item: ReviewItem?,
        vote: Int,
        count: Int,
        previous: Boolean
    ) {
        if (item != null) {
            val voteState = voteMap.value
            val voteInfo = voteState?.get(item.reviewId)
            // The baseline vote is the one recorded in voteMap, else the server's myVote, else 0.
            val originalVote = voteInfo?.vote ?: (item.myVote?.vote ?: 0)
            // Repeating the baseline vote undoes it, so original 1 and vote 1 gives -1 and a count
            // of 5 becomes 4. Original 0 and vote -1 gives -1 through the second branch. The ±2
            // branches are reached only for a vote whose size is not 1 and that differs from the
            // baseline.
            val voteDelta =
                if (vote == originalVote) {
                    -vote
                } else if (abs(vote) == 1) {
                    vote
                } else if (vote > 0) {
                    2
                } else {
                    -2
                }

            // Stores 0 as the vote when previous is true, otherwise the vote itself, with the
            // count moved by the delta. Nothing is stored when voteMap holds null.
            voteState?.put(
                item.reviewId,
                VoteState(if (previous) 0 else vote, count + voteDelta)
            )
            // reset and set a copy so observers are notified
            if (voteState != null) {
                voteMap.value = null
                voteMap.value = HashMap(voteState)
            }

            // The request goes out after the local state is updated, so the screen reflects the
            // vote without waiting for it.
            viewModelScope.launch {
                if (previous) {
                    CookieReviewRepository.removeVoteOnReview(item.reviewId)
                } else {
                    // The direction sent comes from the sign of the delta, not from vote, so a
                    // delta of 0 or below is sent as -1.
                    CookieReviewRepository.voteOnMenuItemReview(
                        VoteOnMenuItemReviewInput(
                            item.reviewId, vote = if (voteDelta > 0) 1 else -1
                        )
                    )
                }
            }
        }
    }

    /**
     * Composable because the fallback reads MaterialTheme.colors, which needs a composition.
     */
    @Composable
    fun getBackgroundColor(): Long {
        // A background color that is not a String, or that ColorParser cannot parse, falls back to
        // the theme background.
        val bgColorString = cookie.value?.backgroundColor as? String
        return bgColorString?.let { ColorParser.parseHexColor(it)?.value?.toLong() }
            ?: MaterialTheme.colors.background.value.toLong()
    }

    /**
     * Same parsing as getBackgroundColor, but the fallback is black, so this needs no composition.
     */
    fun getOnBackgroundColor(): Long {
        val color = cookie.value?.onBackgroundColor as? String
        return color?.let { ColorParser.parseHexColor(it)?.value?.toLong() }
            ?: Color.Black.value.toLong()
    }

    /**
     * Refresh the review details
     *
     * @param onRefreshed a function to call when the refresh is done
     */
    fun refresh(onRefreshed: () -> Unit) {
        viewModelScope.launch {
            // The full-size id is used for both the menu lookup and the review details, so
            // "abc-mini" loads the details of "abc".
            val fullId = cookieId.replace("-mini", "")
            // An already loaded cookie is kept; only a missing one is fetched again.
            if (cookie.value == null) {
                cookie.value = MenuItemsManager.getCookie(fullId)
            }
            val details =
                CookieReviewRepository.getCookieReviewDetails(fullId)?.cookies?.cookieDetails
            cookieDetails.value = details
            hasNotification.value =
                details?.cookiePribeRen?.notification != null
            reviewItem.value = details?.myReview?.reviewItem
            // Unlike loadReviews and enterReviewState, this sets the state without checking
            // whether the user is logged in.
            uiState.value = if (reviewItem.value == null) ReviewState.Empty else ReviewState.Written
            onRefreshed()
        }
    }

    fun submitReview(
        reviewText: String,
        rating: Int
    ) {
        viewModelScope.launch {
            submitting.value = true
            // Needs the cookie details loaded first, since the id sent with the review comes from
            // them.
            val cookieId = cookieDetails.value?.cookiePribeRen?.cookieId
            val response =
                CookieReviewRepository
                    .upsertMenuItemReview(
                        UpsertMenuItemReviewInput(
                            cookieId!!,
                            MenuItemType.COOKIES,
                            rating,
                            reviewText.toOptional()
                        )
                    )
            // A null response and a response with an error both end here. A bad-words code gets
            // its own message; every other case gets the generic one.
            if (response == null || response.error != null) {
                val error = response?.error
                val msg =
                    when (error?.code) {
                        MenuItemReviewErrorCode.REVIEW_HAS_BAD_WORDS -> getApplication<Application>().getString(R.string.review_error_bad_words)

                        else -> getApplication<Application>().getString(R.string.error_exception_message)
                    }
                submitting.value = false
                errorMessage.value = msg
            } else {
                val review = response?.menuItemReview
                reviewItem.value = review?.reviewItem
                // The purchase flag follows the saved review, and is false when the review has
                // none.
                verifiedPurchase.value = (reviewItem.value?.verifiedPurchase ?: false)
                // Posted to the main looper with a 500 ms delay, so submitting stays true, and the
                // form stays in its submitting state, for half a second after a successful save.
                Handler(Looper.getMainLooper()).postDelayed({
                    submitting.value = false
                    uiState.value = ReviewState.Written
                }, 500)
            }
        }
    }

    /**
     * Switches the screen to the review form. resetFlow goes straight into reviewPosted, and
     * loadCookie passes false.
     */
    private fun enterReviewState(resetFlow: Boolean) {
        viewModelScope.launch {
            verifiedPurchase.value =
                (reviewItem.value?.verifiedPurchase ?: false)
            submitting.value = false
            reviewPosted.value = resetFlow
            viewStateLive.value = AddressesUiState.REVIEW_STATE
            // A logged-out user gets a null state; otherwise the state depends on whether the user
            // has a review.
            uiState.value =
                if (!AuthRepository.isLoggedIn()) {
                    null
                } else if (reviewItem.value == null) {
                    ReviewState.Empty
                } else {
                    ReviewState.Written
                }
        }
    }

    /**
     * Shows the cookie details with its top three reviews, sorted by ratings and votes, highest
     * first.
     */
    private fun loadReviews(cookieId: String) {
        viewModelScope.launch {
            viewStateLive.value = AddressesUiState.DETAILS_STATE
            val result =
                CookieReviewRepository
                    .getCookieReviewItemsSort(
                        cookieId,
                        null,
                        ReviewSort.RATINGS_AND_VOTES_DESC,
                        3
                    )
            // A missing result gives an empty list, not null, so observers can tell "loaded, no
            // reviews" from "not loaded".
            reviewItems.value = result?.items?.map { it.reviewItem } ?: emptyList()
            verifiedPurchase.value =
                (reviewItem.value?.verifiedPurchase ?: false)
            uiState.value =
                if (!AuthRepository.isLoggedIn()) {
                    null
                } else if (reviewItem.value == null) {
                    ReviewState.Empty
                } else {
                    ReviewState.Written
                }
        }
    }

    /**
     * The filter is stored first, so the source the Pager builds after invalidation reads the new
     * value. Before loadCookie has built the pager, pager is null, and only the stored value
     * changes.
     */
    fun applyFilter(filterResponse: FilterReviewEvent) {
        this.filterResponse = filterResponse
        pager?.invalidate()
    }

    /**
     * loading is set before the coroutine starts and cleared only after all the steps below,
     * including the branch on the view state.
     */
    private fun loadCookie(id: String) {
        loading.value = true
        viewModelScope.launch {
            // Lookups use the full-size id; the mini flag is carried separately through
            // detailView.
            val cookieId = id.replace("-mini", "")
            if (cookie.value == null) {
                cookie.value = MenuItemsManager.getCookie(cookieId)
            }
            // The image is looked up by the loaded cookie's id when there is one, else by the
            // stripped id.
            cookieList.value = MenuItemsManager.getFlavorImage(cookie.value?.cookieId ?: cookieId, detailView)
            reviewPosted.value = false
            noCookie.value = cookie.value == null
            val details =
                CookieReviewRepository.getCookieReviewDetails(cookieId)?.cookies?.cookieDetails
            cookieDetails.value = details
            // If the menu had no such cookie, one is built from the review details instead.
            if (cookie.value == null) {
                cookie.value = details?.cookiePribeRen?.toThisWeeksCooky
            }
            noCookie.value = false
            hasNotification.value =
                details?.cookiePribeRen?.notification != null
            reviewItem.value = details?.myReview?.reviewItem
            // Built after reviewItem is set, so the first paging source gets the user's own review
            // id.
            filter =
                Pager(
                    config =
                        PagingConfig(
                            pageSize = 20,
                            enablePlaceholders = false
                        ),
                    pagingSourceFactory = {
                        pager =
                            ReviewPagingSource(
                                cookieId,
                                reviewItem.value?.reviewId,
                                filterResponse
                            )
                        pager!!
                    }
                ).flow.cachedIn(viewModelScope)
            // DETAILS_STATE loads the top reviews, REVIEW_STATE opens the form without marking a
            // review as posted, and any other state sets up nothing more.
            when (viewStateLive.value) {
                AddressesUiState.DETAILS_STATE -> loadReviews(cookieId)
                AddressesUiState.REVIEW_STATE -> enterReviewState(false)
                else -> Unit
            }
            // Cleared as soon as loadReviews or enterReviewState has been launched, before their
            // own coroutines have finished.
            loading.value = false
        }
    }
}
