/*
 * Supplies the composable parts of a flavor's review sheet: a crossfade between a loading
 * indicator and the header, the sort and filter page, and the rows of the review list. Most parts
 * build another content object from their arguments and invoke it at once with the current scope,
 * adding layout only around it. Plain values are wrapped in new State holders when passed on,
 * while MutableState holders such as editReview and displayReviews go through unchanged. The
 * review form reports back only through a NewCookieReviewResponse callback: CreateReview with
 * rating and text, or Cancel.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.customer.CookieReviewDetails
import com.customer.fragment.ReviewItem
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.SwipingStates
import com.talsabex.compose.components.forms.GeneralTextField
import com.talsabex.compose.components.forms.LineType
import com.talsabex.compose.cookie_review.FilterReviewScreen
import com.talsabex.compose.cookie_review.components.SortingComponentView
import com.talsabex.compose.cookie_review.components.VerifyPurchaseButton
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.ItemView
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.VoteReviewItem
import com.talsabex.ui.components.LoadingIndicator
import kotlinx.coroutines.CoroutineScope

/** The flavor's sheet: its header (image, name, notification bell) over the content, or loading. */
@Composable
internal fun CookieReviewItemLayout(
    isLoading: Boolean,
    swipingState: SwipeableState<SwipingStates>,
    viewModel: CookieReviewItemViewModel,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
) = Crossfade(targetState = isLoading, modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background),
    label = "") { loading ->
    if (loading) {
        // Crossfade swaps this indicator and the header with a fade whenever isLoading changes.
        LoadingIndicator()
    } else {
        // Reading progress here recomposes this branch on each frame of a swipe.
        val progress = swipingState.progress
        // The value is how far the sheet is from COLLAPSED: at rest on COLLAPSED, fraction 1 gives
        // 1 - 1 = 0; dragging 30% of the way toward COLLAPSED from another state gives 0.7;
        // heading away from it, the fraction is used as it is.
        CookieHeader(viewModel, if (progress.to == SwipingStates.COLLAPSED) 1 - progress.fraction else progress.fraction,
            onClose, content)
    }
}

/** The sort and filter page of the flavor's reviews; a choice reloads them and goes back. */
@Composable
internal fun CookieReviewFilterScreen(viewModel: CookieReviewItemViewModel, navController: NavController) =
    FilterReviewScreen(viewModel.sortFilterReview, onBack = { navController.navigateUp() }) {
        // The choice reaches the view model before the page is popped; onBack only pops and leaves
        // the sort as it was.
        viewModel.setSort(it)
        navController.navigateUp()
    }

/** The flavor's list: the customer's review (or the form to write it), then the others' reviews. */
internal fun LazyListScope.reviewListContent(
    items: LazyPagingItems<ItemView>?,
    scrollPadding: Dp,
    shouldFreezeState: Boolean,
    initialRating: MutableState<Int>,
    myReview: ReviewItem?,
    isVerified: Boolean,
    showVerifyMessage: MutableState<Boolean>,
    submitReviewLoading: Boolean,
    viewModel: CookieReviewItemViewModel,
    navController: NavController,
    editReview: MutableState<Boolean>,
    displayReviews: MutableState<Boolean>,
    cookieDetails: CookieReviewDetails.CookieDetails?,
    voteMap: HashMap<String, VoteReviewItem>?,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
) = CookieReviewItemScreenLazyColumnContent(items, mutableStateOf(scrollPadding), mutableStateOf(shouldFreezeState),
    initialRating, mutableStateOf(myReview), mutableStateOf(isVerified), showVerifyMessage,
    mutableStateOf(submitReviewLoading), viewModel, navController, editReview, displayReviews, mutableStateOf(cookieDetails),
    mutableStateOf(voteMap), coroutineScope, listState)(this)

/**
 * An 8dp full-width strip in the background colour, set apart from the surface-coloured rows such
 * as the sort row.
 */
@Composable
internal fun LazyItemScope.CookieReviewItemStickyHeaderContent() =
    Spacer(Modifier.fillMaxWidth().height(8.dp).background(MaterialTheme.colors.background))

/**
 * Builds CookieReviewItemScreenItemContent from every argument, in the same order, and invokes it
 * with this item scope as receiver; nothing is read here.
 */
@Composable
internal fun LazyItemScope.CookieReviewItemTopContent(
    bottomPaddingAnimated: State<Dp>,
    displayNewReview: State<Boolean>,
    initialRating: MutableState<Int>,
    myReview: State<ReviewItem?>,
    isVerified: State<Boolean>,
    displayVerifyButton: MutableState<Boolean>,
    isSavingReview: State<Boolean>,
    viewModel: CookieReviewItemViewModel,
    navController: NavController,
    editReview: MutableState<Boolean>,
    displayReviews: MutableState<Boolean>,
    cookieDetails: State<CookieReviewDetails.CookieDetails?>,
    voteMap: State<HashMap<String, VoteReviewItem>?>,
    coroutineScope: CoroutineScope,
    scrollState: LazyListState,
) = with(CookieReviewItemScreenItemContent(bottomPaddingAnimated, displayNewReview, initialRating, myReview, isVerified,
    displayVerifyButton, isSavingReview, viewModel, navController, editReview, displayReviews, cookieDetails, voteMap,
    coroutineScope, scrollState)) { invoke() }

/**
 * A fixed 16dp full-width spacer in the surface colour.
 */
@Composable
internal fun LazyItemScope.CookieReviewItemBottomPadding(
    cookieDetails: State<CookieReviewDetails.CookieDetails?>,
    myReview: State<ReviewItem?>,
) = Spacer(Modifier.fillMaxWidth().height(16.dp).background(MaterialTheme.colors.surface))

/** The sort of the others' reviews, which opens the sort and filter page. */
@Composable
internal fun LazyItemScope.CookieReviewItemWriteButton(viewModel: CookieReviewItemViewModel, navController: NavController) =
    SortingComponentView(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(16.dp),
        viewModel.sortFilterReview) { navController.navigate("filter") }

/**
 * Two texts from the cookie_review_no_results strings, title over subtitle, on a surface-coloured
 * column with 16dp padding.
 */
@Composable
internal fun LazyItemScope.CookieReviewItemNoReviews(hasReviews: Boolean, myReview: State<ReviewItem?>) =
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(16.dp)) {
        Text(stringResource(R.string.cookie_review_no_results), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.cookie_review_no_results_subtitle), style = MaterialTheme.typography.subtitle2)
    }

/**
 * The returned function is a CookieReviewResponseHandler instance, which serves directly as a
 * (NewCookieReviewResponse) -> Unit; each call makes a new one holding the same holders the caller
 * passed.
 */
internal fun createNewReviewCallback(
    viewModel: CookieReviewItemViewModel,
    navController: NavController,
    editReview: MutableState<Boolean>,
    displayReviews: MutableState<Boolean>,
    cookieDetails: State<CookieReviewDetails.CookieDetails?>,
): (NewCookieReviewResponse) -> Unit =
    CookieReviewResponseHandler(viewModel, navController, editReview, displayReviews, cookieDetails)

/**
 * votes is captured as a plain Int when this lambda is made, so a changed count needs a new
 * lambda; MyReviewItemContent is built anew each time the lambda is composed and then invoked.
 */
internal fun createReviewListContent(
    votes: Int,
    voteMap: State<HashMap<String, VoteReviewItem>?>,
    myReview: State<ReviewItem?>,
    isVerified: State<Boolean>,
    viewModel: CookieReviewItemViewModel,
    navController: NavController,
    cookieDetails: State<CookieReviewDetails.CookieDetails?>,
    displayReviews: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    scrollState: LazyListState,
    editReview: MutableState<Boolean>,
): @Composable () -> Unit = {
    MyReviewItemContent(votes, voteMap, myReview, isVerified, viewModel, navController, cookieDetails, displayReviews,
        coroutineScope, scrollState, editReview)()
}

/**
 * As above, ReviewItemLambda is built from the captured holders on each composition and invoked at
 * once.
 */
internal fun createEmptyReviewContent(
    displayReviews: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    initialRating: MutableState<Int>,
    scrollState: LazyListState,
    editReview: MutableState<Boolean>,
): @Composable () -> Unit = { ReviewItemLambda(displayReviews, coroutineScope, initialRating, scrollState, editReview)() }

/** The review form's text and the purchase check of the customer's review. */
@Composable
internal fun ReviewEditContainer(
    reviewText: String,
    onReviewTextChange: (String) -> Unit,
    displayVerifyButton: Boolean,
    isVerified: Boolean,
    onVerify: () -> Unit,
    newReviewResponse: (NewCookieReviewResponse) -> Unit,
) = Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
    // The field shows only reviewText; typed text reaches the screen only if the caller stores
    // what onReviewTextChange gives and passes it back.
    GeneralTextField(value = reviewText, placeholder = stringResource(R.string.feedback_leave_comment_here),
        lineType = LineType.Multi, onValueChange = onReviewTextChange)
    // The purchase check appears only when displayVerifyButton is set; isMyReview is always true
    // in this form.
    if (displayVerifyButton) {
        VerifyPurchaseButton(isVerified = isVerified, isMyReview = true, verify = onVerify)
    }
}

/** Save sends the rating and text; cancel leaves the form. */
@Composable
internal fun ReviewButtons(
    isLoading: Boolean,
    newCookieResponse: (NewCookieReviewResponse) -> Unit,
    rating: Int,
    reviewText: String,
    bringIntoViewRequester: BringIntoViewRequester,
) = Column(Modifier.fillMaxWidth().bringIntoViewRequester(bringIntoViewRequester).padding(vertical = 16.dp)) {
    // While isLoading, both buttons are disabled and save shows its loading state, so a save in
    // progress can't be sent twice or cancelled.
    PrimaryButton(text = stringResource(R.string.save), enabled = !isLoading, showLoading = isLoading) {
        // Sends the rating and text as they stand at the moment of the click.
        newCookieResponse(NewCookieReviewResponse.CreateReview(rating, reviewText))
    }
    // Cancel carries no data; what it does is up to the callback.
    SecondaryButton(enabled = !isLoading, text = stringResource(R.string.cancel)) {
        newCookieResponse(NewCookieReviewResponse.Cancel)
    }
}

/** The name over a review not yet written: the customer's own. */
@Composable
internal fun ReviewUserName() = ReviewNameView(name = com.talsabex.managers.Data.name)
