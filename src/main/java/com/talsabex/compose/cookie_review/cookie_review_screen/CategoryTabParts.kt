package com.talsabex.compose.cookie_review.cookie_review_screen

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.customer.MyCookieReviews
import com.customer.fragment.Achievement
import com.google.accompanist.pager.PagerScope
import com.talsabex.R
import com.talsabex.compose.cookie_review.cookie_review_item.CookieReviewItemScreenRoot
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel

/** One page of the category pager: the category's reviews, and the sheets that its list opens. */
@Composable
internal fun PagerScope.cookieReviewCategoryPage(
    cookieScreenViewModel: CookieReviewViewModel,
    categories: State<List<CategoryWrapper>?>,
    application: Application,
    statMap: State<Map<String, MyCookieReviews.MyStat>?>,
    achievementList: State<List<Achievement>?>,
    cookieImageMap: State<Map<String, Drawable>?>,
    page: Int,
) = CategoryTabPage(cookieScreenViewModel, categories, application, statMap, achievementList, cookieImageMap)(this, page)

internal fun State<List<CategoryWrapper>?>.categoryTabViewList(): List<CategoryWrapper>? = value

/** The page's list: loading while its reviews are not there yet. */
@Composable
internal fun CategoryTabContent(
    cookieScreenViewModel: CookieReviewViewModel,
    categoryID: String,
    reviews: State<List<CookieReview>?>,
    statMap: State<Map<String, MyCookieReviews.MyStat>?>,
    achievementList: State<List<Achievement>?>,
    cookieID: MutableState<String?>,
    cookieImageMap: State<Map<String, Drawable>?>,
    modifyReviews: MutableState<Boolean>,
) = CategoryTabViewContent(cookieScreenViewModel, categoryID, reviews, statMap, achievementList, cookieID, cookieImageMap,
    modifyReviews)(reviews.value == null)

/** The sheet of the flavor tapped in the list: its reviews, and the customer's own. */
@Composable
internal fun CategoryTabSheetContent(
    close: () -> Unit,
    application: Application,
    cookieID: MutableState<String?>,
    cookieScreenViewModel: CookieReviewViewModel,
    categoryID: String,
) {
    val cookieId = cookieID.value
    val viewModel = remember(cookieId) { CookieReviewItemViewModel(application, cookieId) }
    CookieReviewItemScreenRoot(viewModel, CookieSearchCategoryAction(cookieScreenViewModel, categoryID), close)
}

/** The sheet that the add-a-review button opens: a flavor search, each flavor opening its reviews. */
@Composable
internal fun CategoryTabFilterContent(close: () -> Unit, cookieScreenViewModel: CookieReviewViewModel, categoryID: String) =
    CookieSearchRootLambda(cookieScreenViewModel, categoryID)(close)

internal class CategoryTabSheetDismiss(private val cookieID: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        cookieID.value = null
    }
}

internal class CategoryTabFilterDismiss(private val modifyReviews: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        modifyReviews.value = false
    }
}

/** A review saved from a sheet reloads the lists, so the category shows it. */
internal class CookieSearchCategoryAction(
    private val cookieScreenViewModel: CookieReviewViewModel,
    private val categoryId: String,
) : () -> Unit {
    override fun invoke() {
        cookieScreenViewModel.loadReviews(categoryId, forceRefresh = true)
    }
}

internal class CookieSearchDismissAction(private val close: () -> Unit) : () -> Unit {
    override fun invoke() = close()
}

/** The add-a-review button's icon. */
internal fun FabContent(): @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_plus_icon), contentDescription = null, modifier = Modifier.size(20.dp))
}

/** The FAQ sheet's rows around its questions: how the journal works, the heading, loading, and none found. */
@Composable
internal fun LazyItemScope.FaqBeforeItems() = ComposableSingletonsCookieReviewFaqScreenKt.lambda_1(this)

@Composable
internal fun LazyItemScope.FaqDivider() = ComposableSingletonsCookieReviewFaqScreenKt.lambda_2(this)

@Composable
internal fun LazyItemScope.FaqLoadingIndicator() = ComposableSingletonsCookieReviewFaqScreenKt.lambda_3(this)

@Composable
internal fun LazyItemScope.FaqUnknownError() = ComposableSingletonsCookieReviewFaqScreenKt.lambda_4(this)
