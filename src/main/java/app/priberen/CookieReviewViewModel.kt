/*
 * A view model for a cookie review screen. On creation it builds a category list with a local
 * "my_review" entry ahead of the repository categories, loads that entry, and starts a paged
 * search that re-runs after a debounce. loadCategory fetches a category's items on IO and caches
 * them. It merges notification states into selectionLiveData, loads a cropped image for each item
 * into resultsLiveData, and then publishes the list to that category's LiveData. toggleFavorite
 * and saveReview share selectionLiveData: the first flips an entry and adjusts the "Favorites"
 * stat, and the second sends every selected entry to the repository.
 */
package app.priberen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.data.CookieReviewRepository
import app.media.SideCropTransformation
import app.ui.components.buildImageRequest
import coil.Coil
import com.customer.MenuItemCategories
import com.customer.MyCookieReviews
import com.customer.fragment.CookiePribeRen
import com.customer.type.MenuItemCategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

class CookieReviewViewModel(application: Application) : AndroidViewModel(application) {

    private val imageCache = Coil.imageLoader(application.applicationContext)

    /**
     * Keyed by category id. loadCategory serves a cached list without fetching again, and only a
     * refresh empties it.
     */
    val reviewCache = HashMap<String, List<PribeRenState>>()
    private var reviewJob: Job? = null

    /**
     * Created lazily, one per category. A refresh sets every one to null, so observers see an
     * empty state until that category loads again.
     */
    private val categoryLiveDataMap = HashMap<String, MutableLiveData<List<PribeRenState>?>>()

    val categoriesLiveData = MutableLiveData<List<CategoryHolder>>()
    val loadingLiveData = MutableLiveData(false)
    val statsLiveData = MutableLiveData<List<MyCookieReviews.MyStat>>(emptyList())
    /**
     * Keyed by cookie id. visible says whether a notification is on, and selected marks an entry
     * that is waiting for saveReview.
     */
    val selectionLiveData = MutableLiveData<Map<String, ReviewOption>>(HashMap())
    val resultsLiveData = MutableLiveData<Map<String, Any?>?>(HashMap())
    val refreshingLiveData = MutableLiveData(false)
    val viewStateLiveData = MutableLiveData<ScreenState>()
    val searchQueryFlow = MutableStateFlow("")
    private var loadJob: Job? = null

    var searchFlow: Flow<PagingData<FlavorSearchResult>>? = null
    var searchRequest: ReviewImageSource? = null

    init {
        viewModelScope.launch {
            viewStateLiveData.value = ScreenState.TAB_STATE
            loadingLiveData.value = true

            val categories = mutableListOf<CategoryHolder>()
            // This entry's id "my_review" makes loadCategory fetch the user's own reviews instead
            // of a repository category.
            val myCategory = MenuItemCategories.Category(
                "my_review",
                null,
                "",
                "",
                "My Reviews",
                MenuItemCategoryType.UNKNOWN__
            )
            categories.add(CategoryHolder(myCategory))
            // If the repository returns null, only the local "my_review" entry is listed.
            CookieReviewRepository.getMenuItemCategories()?.let {
                it.forEach { category -> categories.add(CategoryHolder(category)) }
            }

            categoriesLiveData.value = categories

            loadCategory("my_review")

            loadingLiveData.value = false
            refreshingLiveData.value = false
        }

        observeSearch()
    }

    fun saveReview(review: CookiePribeRen?) {
        review ?: return

        // The earlier save is cancelled before toggleFavorite runs, so the new job sees this
        // cookie already marked as selected.
        reviewJob?.cancel()
        toggleFavorite(review.cookieId)
        reviewJob = viewModelScope.launch {
           selectionLiveData.value?.filterValues { it.selected }?.values?.toList().orEmpty().map {
                async {
                    // All selected entries run concurrently, and awaitAll waits for every one of
                    // them.
                    if (it.visible) CookieReviewRepository.addCookieNotification(it.title)
                    else CookieReviewRepository.removeCookieNotification(it.title)
                    // This changes the option object in place without posting a new map, so
                    // observers are not notified.
                    selectionLiveData.value?.get(it.title)?.selected = false
                }
            }.awaitAll()
        }
    }

    fun toggleFavorite(cookieId: String) {
        val selectionValue = selectionLiveData.value?.toMutableMap() ?: HashMap()
        // A cookie with no entry counts as not visible.
        val statuses = selectionValue[cookieId]?.visible ?: false

        selectionValue[cookieId] = ReviewOption(cookieId, !statuses, true)
        selectionLiveData.value = selectionValue

        val currentStats = statsLiveData.value.orEmpty().toMutableList()
        val stat = currentStats.firstOrNull { it.name == "Favorites" }
        currentStats.remove(stat)
        // For example, with Favorites at 3 and no entry yet, visible becomes true and the count
        // becomes 4; toggling back gives 3. The stat is removed and added back at the end of the
        // list.
        val count = stat?.value?.let { if (!statuses) it + 1 else it - 1 }
        // Without a "Favorites" stat, the selection is still updated but the stats stay unchanged.
        stat ?: return
        currentStats.add(stat.copy(value = count))
        statsLiveData.value = currentStats
    }

    fun setSearchQuery(searchQuery: String) {
        searchQueryFlow.value = searchQuery
    }

    /**
     * After a review was submitted from the profile sheet: the user's reviews are fetched again
     * (a refresh empties every cached category first) and the search runs again for the query.
     */
    fun updateReview(searchQuery: String?, refresh: Boolean) {
        loadCategory("my_review", refresh)
        searchQuery?.let { setSearchQuery(it) }
        // Invalidating makes the pager create a new source that reads the current query.
        searchRequest?.invalidate()
    }

    fun setViewState(viewState: ScreenState) {
        viewStateLiveData.value = viewState
    }

    fun getCategoryLiveData(categoryId: String): MutableLiveData<List<PribeRenState>?> {
        // getOrPut hands back the same instance every time, so a screen can observe a category
        // before it loads.
        return categoryLiveDataMap.getOrPut(categoryId) { MutableLiveData() }
    }

    fun loadCategory(categoryId: String?, refresh: Boolean = false) {
        categoryId ?: return
        if (refresh) {
            reviewCache.clear()
            categoryLiveDataMap.values.forEach { it.value = null }
        }

        loadJob = viewModelScope.launch {
            // A cache hit only republishes the list; stats, selections and images are not touched.
            if (reviewCache[categoryId] != null) {
                getCategoryLiveData(categoryId).value = reviewCache[categoryId]
                return@launch
            }

            val details = if (categoryId != "my_review") {
                withContext(Dispatchers.IO) {
                    CookieReviewRepository.getMenuItemsForCategory(categoryId)
                        ?.map { PribeRenState.ReviewOnlyState(it) }
                }
            } else {
                val response = withContext(Dispatchers.IO) { CookieReviewRepository.getMyCookieReviews() }
                statsLiveData.value = response?.me?.myStats.orEmpty()
                response?.menuItems?.myReviews?.items?.map {
                    PribeRenState.ReviewDetailsState(
                        review = it.menuItem?.cookiePribeRen,
                        rating = it.rating,
                        notes = it.reviewText,
                        quantity = it.votes,
                        title = it.createdAt
                    )
                }
            }
            // A null result is cached as an empty list and is not fetched again until a refresh.
            reviewCache[categoryId] = details ?: emptyList()

            // Existing selections take precedence over the freshly loaded ones
            val selected = selectionLiveData.value.orEmpty()
            // Items without a cookie id share the empty key. In it + selected the right-hand map
            // wins, so existing selections are kept.
            details?.associate {
                val reviewId = it.review?.cookieId ?: ""
                reviewId to ReviewOption(it.review?.cookieId, it.review?.notification != null)
            }?.let { selectionLiveData.value = it + selected }

            val results = mutableMapOf<String, Any?>()

            details?.forEach {
                val cookieId = it.review?.cookieId ?: ""
                // Images are fetched one after another, and the list is published only after the
                // last one. A result with no drawable is stored as null.
                val result = buildImageRequest(
                    getApplication<Application>().applicationContext,
                    it.review?.aerialImage,
                    sideCrop = SideCropTransformation(SideCropTransformation.Side.RIGHT, 0.8f)
                ).build().run { imageCache.execute(this).drawable }
                results[cookieId] = result
            }
            // If resultsLiveData currently holds null, the merge yields null.
            resultsLiveData.value = resultsLiveData.value?.toMutableMap()?.plus(results)

            getCategoryLiveData(categoryId).value = reviewCache[categoryId]
        }
    }

    fun observeSearch() {
        viewModelScope.launch {
            searchFlow = withContext(Dispatchers.IO) {
                // The factory runs again on every invalidate, so searchRequest always points at
                // the newest source.
                Pager(
                    PagingConfig(pageSize = 20, enablePlaceholders = false),
                ) { ReviewImageSource(searchQueryFlow.value).also { searchRequest = it } }
                    .flow.cachedIn(viewModelScope)
            }

            // drop(1) skips the query that the first source already used. debounce(200) turns
            // rapid typing into a single invalidate.
            searchQueryFlow
                .debounce(200)
                .drop(1)
                .collectLatest { searchRequest?.invalidate() }
        }
    }

    companion object
}
