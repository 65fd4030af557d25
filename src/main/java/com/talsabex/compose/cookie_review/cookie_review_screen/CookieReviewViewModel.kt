/*
 * Backs a cookie review screen. On creation it builds the category tabs, with a local "My Reviews"
 * entry first and fetched categories after it, each carrying its preloaded icons, and then loads
 * that first tab. loadReviews caches each category's list in reviewMap and publishes it through a
 * per-category LiveData. It also merges notification flags and aerial images into maps shared by
 * all categories. toggleNotification updates the flag right away and then syncs every modified
 * entry with the server, cancelling any earlier sync.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.talsabex.compose.components.getImageRequest
import com.talsabex.managers.CookieReviewManager
import com.talsabex.util.ImageOffsetTransformation
import com.customer.MenuItemCategories
import com.customer.MyCookieReviews
import com.customer.fragment.Achievement
import com.customer.fragment.CookiePribeRen
import com.customer.type.MenuItemCategoryType
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class CookieReviewViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val MY_REVIEW_KEY = "my_review"
    }

    /**
     * Shared by init and loadReviews; execute suspends until each image resolves, so images load
     * one after another.
     */
    private val imageLoader = ImageLoader(application.applicationContext)

    /**
     * Caches lists by category id so a repeat loadReviews skips the network; only forceRefresh
     * empties it.
     */
    private val reviewMap = HashMap<String, List<CookieReview>>()
    /**
     * One LiveData per category, created on first request, so observers keep the same instance
     * across refreshes.
     */
    private val reviewLiveDataMap = HashMap<String, MutableLiveData<List<CookieReview>>>()

    val categories: MutableLiveData<List<CategoryWrapper>> = MutableLiveData()
    val achievements: MutableLiveData<List<Achievement>> = MutableLiveData()
    val unAcknowledgedAchievements: MutableLiveData<List<Achievement>> = MutableLiveData()
    val isCategoriesLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val statMap: MutableLiveData<Map<String, MyCookieReviews.MyStat>> = MutableLiveData(hashMapOf())
    val notificationMapLiveData: MutableLiveData<Map<String, NotificationItem>> = MutableLiveData(hashMapOf())
    val cookieImageMap: MutableLiveData<Map<String, Drawable>> = MutableLiveData(hashMapOf())
    val autoNavigated: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Last notification sync; cancelled before a new one starts.
     */
    private var notificationJob: Job? = null

    init {
        viewModelScope.launch {
            isCategoriesLoading.value = true
            // The local entry keyed MY_REVIEW_KEY always comes first; if fetchCategories returns
            // null it is the only tab.
            val categoriesWrappers = mutableListOf(
                CategoryWrapper(
                    MenuItemCategories.Category(
                        MY_REVIEW_KEY,
                        null,
                        "",
                        "",
                        "My Reviews",
                        MenuItemCategoryType.UNKNOWN__,
                    ),
                )
            )

            CookieReviewManager.fetchCategories()?.let { categorized ->
                categoriesWrappers.addAll(
                    categorized.map { r ->
                        val selectedIconDrawable = imageLoader.execute(
                            getImageRequest(
                                getApplication<Application>().applicationContext, r.selectedIconUrl,
                            ).build()
                        ).drawable
                        // Both icons are fetched before the next category starts; either drawable
                        // is null when its load fails.
                        val iconDrawable = imageLoader.execute(
                            getImageRequest(
                                getApplication<Application>().applicationContext, r.iconUrl,
                            ).build()
                        ).drawable
                        return@map CategoryWrapper(r, selectedIconDrawable, iconDrawable)
                    }
                )
            }

            categories.value = categoriesWrappers
            // loadReviews starts its own coroutine, so the loading flag turns false before the
            // reviews arrive.
            loadReviews(MY_REVIEW_KEY)
            isCategoriesLoading.value = false
            autoNavigated.value = false
        }
    }

    fun loadReviews(categoryId: String?, forceRefresh: Boolean = false) {
        categoryId ?: return
        if (forceRefresh) {
            // A forced refresh drops the cache for every category, not just this one, and nulls
            // each list LiveData until its reload.
            reviewMap.clear()
            clearReviewListLiveData()
        }
        viewModelScope.launch {
            val reviews = reviewMap[categoryId]
            if (reviews != null) {
                getReviewListLiveData(categoryId).value = reviews
                return@launch
            }
            // The two branches build different CookieReview subtypes; either yields null when its
            // fetch fails.
            val categoryCookiesReviews = if (categoryId != MY_REVIEW_KEY) {
                CookieReviewManager.fetchItemsForCategory(categoryId)
                    ?.map { CookieReview.CookieReviewCategoryItem(it) }
            } else {
                // Loading my reviews also refreshes achievements, unacknowledged achievements and
                // stats keyed by name; all three become null if the fetch returns null.
                val myCookieReviews = CookieReviewManager.fetchMyCookieReviews()
                achievements.value =
                    myCookieReviews?.me?.myAchievements?.map { it.achievement }
                unAcknowledgedAchievements.value =
                    myCookieReviews?.me?.myUnacknowledgedAchievements?.map { it.achievement }
                statMap.value = myCookieReviews?.me?.myStats?.associateBy { it.name }
                myCookieReviews?.menuItems?.myReviews?.items?.map {
                    CookieReview.MyCookieReview(
                        it.menuItem?.cookiePribeRen,
                        it.rating,
                    )
                }
            }

            // Snapshot taken before the map is replaced below.
            val existingNotificationList = notificationMapLiveData.value.orEmpty().toMap(
                HashMap()
            )
            // Entries already in the map win over the freshly loaded state
            categoryCookiesReviews?.run {
                notificationMapLiveData.value = this.associate {
                    // Flavors without a cookieId share the "" key; for duplicate keys the later
                    // flavor wins.
                    return@associate (it.cookieFlavor?.cookieId ?: "") to NotificationItem(
                        it.cookieFlavor?.cookieId,
                        it.cookieFlavor?.notification != null,
                    )
                } + existingNotificationList
            }

            // One request per flavor, each offset toward the right side before it is stored.
            val cookieImages = categoryCookiesReviews.orEmpty().associate {
                val request = getImageRequest(
                    getApplication<Application>().applicationContext, it.cookieFlavor?.aerialImage,
                    imageOffsetTransformation = ImageOffsetTransformation(
                        ImageOffsetTransformation.SideConst.RIGHT,
                        0.6f
                    )
                ).build()
                val imageDrawable = imageLoader.execute(request).drawable
                return@associate (it.cookieFlavor?.cookieId ?: "") to imageDrawable
            }
            // Failed loads are dropped; new images replace earlier ones with the same id.
            cookieImageMap.value = cookieImageMap.value?.toMutableMap()?.plus(cookieImages.mapNotNull { (id, image) -> image?.let { id to it } })

            // A failed fetch caches an empty list, so later calls show it without retrying unless
            // forceRefresh is set.
            reviewMap[categoryId] = categoryCookiesReviews.orEmpty()
            getReviewListLiveData(categoryId).value = reviewMap[categoryId]
            // The category's tab counts the flavors it lists.
            categories.value?.find { it.category.categoryId == categoryId }?.let {
                // The wrapper is changed in place, so the same list is assigned again to notify
                // observers.
                it.cookies = reviewMap[categoryId].orEmpty()
                categories.value = categories.value
            }
        }
    }

    fun getReviewListLiveData(categoryId: String): MutableLiveData<List<CookieReview>> {
        return reviewLiveDataMap.getOrPut(categoryId) { MutableLiveData() }
    }

    private fun clearReviewListLiveData() {
        reviewLiveDataMap.forEach {
            // Values are nulled rather than removed, so existing observers stay attached.
            it.value.value = null
        }
    }

    fun acknowledgeAchievements() {
        viewModelScope.launch {
            CookieReviewManager.acknowledgeAchievements(
                unAcknowledgedAchievements.value.orEmpty().map { it.statId }
            )
            // Cleared once the server call returns, so the screen no longer sees them as pending.
            unAcknowledgedAchievements.value = null
        }
    }

    fun toggleNotification(cookieFlavor: CookiePribeRen?) {
        cookieFlavor ?: return
        notificationJob?.cancel()

        val existingList = notificationMapLiveData.value.orEmpty().toMutableMap()

        // The current state comes from the map when present, otherwise from the flavor. For
        // example, no entry and a non-null notification gives true, so the stored item becomes
        // disabled and modified.
        val isNotificationEnabled = existingList[cookieFlavor.cookieId]?.isNotificationEnabled ?: (cookieFlavor.notification != null)
        existingList[cookieFlavor.cookieId] =
            NotificationItem(cookieFlavor.cookieId, !isNotificationEnabled, true)
        notificationMapLiveData.value = existingList

        // Every entry still marked modified is sent, including toggles whose earlier job was
        // cancelled. The calls run concurrently and are awaited together.
        notificationJob = viewModelScope.launch {
            existingList.entries.filter { it.value.isModified }.map {
                async {
                    if (it.value.isNotificationEnabled) {
                        CookieReviewManager.addCookieNotification(it.value.cookieId)
                    } else {
                        CookieReviewManager.removeCookieNotification(it.value.cookieId)
                    }
                    // Clears the flag on the item now in the LiveData map without posting a new
                    // value.
                    notificationMapLiveData.value?.get(it.value.cookieId)?.apply { isModified = false }
                }
            }.awaitAll()
        }
    }
}
