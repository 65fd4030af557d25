/*
 * Fills a lazy list for one review category. For the "my_review" category it can first add a stats
 * item and an achievement row, then it adds one item per cookie review. The class is a function on
 * LazyListScope, so it can be passed where list content is expected. Each state is read when the
 * content is built. Row selection writes to the shared selectedCookieId, and notification toggles
 * go to the view model.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import android.graphics.drawable.Drawable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsabex.compose.cookie_review.cookie_review_screen.acheivements.AchievementRow
import com.talsabex.compose.cookie_review.cookie_review_screen.acheivements.StatView
import com.customer.MyCookieReviews
import com.customer.fragment.Achievement

internal class CategoryLazyListContent(
    private val categoryId: String,
    private val statMap: State<Map<String, MyCookieReviews.MyStat>?>,
    private val achievementList: State<List<Achievement>?>,
    private val cookieReviewList: State<List<CookieReview>?>,
    private val cookieScreenViewModel: CookieReviewViewModel,
    private val selectedCookieId: MutableState<String?>,
    private val cookieImageMap: State<Map<String, Drawable>?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Only this category gets the stats and achievement header items; every other category
        // shows just the review rows.
        if (categoryId == "my_review") {
            // A null map adds no stats item, so the header appears only once stats are present.
            statMap.value?.let { stats ->
                lazyListScope.item {
                    StatView(Modifier.padding(horizontal = 16.dp), stats)
                }
            }
            achievementList.value?.let { achievements ->
                lazyListScope.item {
                    AchievementRow(achievements)
                }
            }
        }
        // Keys follow the cookie id rather than list position; a review with no flavor or id gets
        // the empty-string key.
        cookieReviewList.value?.let { cookieReviews ->
            lazyListScope.items(
                cookieReviews,
                key = { it.cookieFlavor?.cookieId.orEmpty() }
            ) { cookieReview ->
                CookieReviewItem(
                    Modifier.padding(horizontal = 16.dp),
                    cookieReview,
                    cookieImageMap.value?.get(cookieReview.cookieFlavor?.cookieId),
                    cookieScreenViewModel.notificationMapLiveData,
                    { cookieScreenViewModel.toggleNotification(cookieReview.cookieFlavor) },
                    remember(selectedCookieId) { { cookieId: String? -> selectedCookieId.value = cookieId } }
                )
            }
        }
    }
}
