/*
 * Renders one pager page of cookie reviews. It resolves the page's category id, observes that
 * category's review list from the view model, and passes it to the page content. Two remembered
 * states drive optional bottom sheets: a selected cookie id opens a detail sheet, and a boolean
 * opens a filter sheet. Both states go to the content so it can set them.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.customer.MyCookieReviews
import com.customer.fragment.Achievement
import com.google.accompanist.pager.PagerScope

internal class CategoryTabPage(
    private val cookieScreenViewModel: CookieReviewViewModel,
    private val categories: State<List<CategoryWrapper>?>,
    private val application: Application,
    private val statMap: State<Map<String, MyCookieReviews.MyStat>?>,
    private val achievementList: State<List<Achievement>?>,
    private val cookieImageMap: State<Map<String, Drawable>?>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        val categoryList = categories.categoryTabViewList()
        // If the category list is null, or the entry has no category, the id falls back to an
        // empty string, and that string still keys the review query and both sheets.
        val categoryID = categoryList?.get(page)?.category?.categoryId ?: ""
        val reviews = cookieScreenViewModel.getReviewListLiveData(categoryID).observeAsState()
        // Holds the cookie picked in the content; any non-null value opens the sheet below, and
        // the same state goes to its dismiss handler and content.
        val cookieID = remember { mutableStateOf<String?>(null) }
        if (cookieID.value != null) {
            BottomSheet(
                onClose = CategoryTabSheetDismiss(cookieID = cookieID),
            ) {
                CategoryTabSheetContent(close = it,
                    application = application,
                    cookieID = cookieID,
                    cookieScreenViewModel = cookieScreenViewModel,
                    categoryID = categoryID,
                )
            }
        }
        val modifyReviews = remember { mutableStateOf(false) }
        if (modifyReviews.value) {
            BottomSheet(
                onClose = CategoryTabFilterDismiss(modifyReviews = modifyReviews),
            ) {
                CategoryTabFilterContent(close = it, cookieScreenViewModel = cookieScreenViewModel, categoryID = categoryID)
            }
        }
        // A state whose value stays null, handed to the content in place of reviews while they
        // have not loaded yet.
        val loadingReviews = remember { mutableStateOf(null) }
        // Crossfades on whether reviews are still null, so the switch between the loading and
        // loaded views animates.
        Crossfade(targetState = reviews.value == null, label = "") {
            CategoryTabContent(
                cookieScreenViewModel = cookieScreenViewModel,
                categoryID = categoryID,
                reviews = if (it) loadingReviews else reviews,
                statMap = statMap,
                achievementList = achievementList,
                cookieID = cookieID,
                cookieImageMap = cookieImageMap,
                modifyReviews = modifyReviews,
            )
        }
    }
}
