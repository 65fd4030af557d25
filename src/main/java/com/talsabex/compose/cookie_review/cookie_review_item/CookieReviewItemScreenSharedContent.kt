/*
 * Decides what the review item shows inside a shared-element root: the new-review form, or a
 * padded box holding either the user's own review or an empty placeholder. invoke reads the state
 * holders on each composition, so changing displayNewReview, myReview or voteMap recomposes into
 * the matching branch. The content lambdas and the form callback come from helper functions that
 * receive the same MutableState handles, so those helpers can change editReview, displayReviews or
 * initialRating and thereby switch branches.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.VoteReviewItem
import com.talsabex.compose.shared_element_transition.SharedElement
import com.talsabex.compose.shared_element_transition.SharedElementsRootScope
import com.customer.CookieReviewDetails
import com.customer.fragment.ReviewItem
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Receives the same state handles as CookieReviewItemScreenItemContent, minus the bottom padding,
 * and owns none of them.
 */
internal class CookieReviewItemScreenSharedContent(
    private val displayNewReview: State<Boolean>,
    private val initialRating: MutableState<Int>,
    private val myReview: State<ReviewItem?>,
    private val isVerified: State<Boolean>,
    private val displayVerifyButton: MutableState<Boolean>,
    private val isSavingReview: State<Boolean>,
    private val viewModel: CookieReviewItemViewModel,
    private val navController: NavController,
    private val editReview: MutableState<Boolean>,
    private val displayReviews: MutableState<Boolean>,
    private val cookieDetails: State<CookieReviewDetails.CookieDetails?>,
    private val voteMap: State<HashMap<String, VoteReviewItem>?>,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState
) {

    /**
     * As an extension on SharedElementsRootScope, this can only be called with that scope as
     * receiver, which the item content supplies inside SharedElementsRoot.
     */
    @Composable
    operator fun SharedElementsRootScope.invoke() {
        if (displayNewReview.value) {
            // The form gets plain snapshot values of the states. Its response goes through a
            // callback built from viewModel and navController, and that callback also receives the
            // editReview, displayReviews and cookieDetails holders.
            NewCookieReviewScreen(
                initialRating = initialRating.value,
                reviewItem = myReview.value,
                isVerified = isVerified.value,
                displayVerifiedButton = displayVerifyButton.value,
                isLoading = isSavingReview.value,
                newCookieResponse = createNewReviewCallback(
                    viewModel = viewModel,
                    navController = navController,
                    editReview = editReview,
                    displayReviews = displayReviews,
                    cookieDetails = cookieDetails
                )
            )
        } else {
            // The themed background and 16dp padding apply to both the review branch and the empty
            // branch.
            Box(
                Modifier
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp)
            ) {
                // This element emits no content of its own, but it keeps a BUTTONS entry
                // registered under the list screen key alongside the container.
                SharedElement(
                    key = SharedTransitionKey.BUTTONS,
                    screenKey = SharedTransitionKey.REVIEW_ITEM_LIST,
                    content = {}
                )
                // A non-null own review shows the review-list content. Otherwise the empty content
                // is shown, and it is given initialRating as a MutableState it may set.
                if (myReview.value != null) {
                    // Prefer the locally tracked vote count, falling back to the review's own count
                    val votes = voteMap.value?.get(myReview.value?.reviewId)?.votes
                    // Example of the vote fallback: a voteMap entry with votes 5 gives 5. With no
                    // entry and a review whose votes are 3, the result is 3. If both are null, the
                    // result is 0.
                    SharedElement(
                        key = SharedTransitionKey.CONTAINER,
                        screenKey = SharedTransitionKey.REVIEW_ITEM_LIST,
                        content = createReviewListContent(
                            votes = votes ?: myReview.value?.votes ?: 0,
                            voteMap = voteMap,
                            myReview = myReview,
                            isVerified = isVerified,
                            viewModel = viewModel,
                            navController = navController,
                            cookieDetails = cookieDetails,
                            displayReviews = displayReviews,
                            coroutineScope = coroutineScope,
                            scrollState = scrollState,
                            editReview = editReview,
                        )
                    )
                } else {
                    // This uses the same CONTAINER and screen keys as the populated branch, so
                    // whichever branch runs fills the same shared-element slot.
                    SharedElement(
                        key = SharedTransitionKey.CONTAINER,
                        screenKey = SharedTransitionKey.REVIEW_ITEM_LIST,
                        content = createEmptyReviewContent(
                            displayReviews = displayReviews,
                            coroutineScope = coroutineScope,
                            initialRating = initialRating,
                            scrollState = scrollState,
                            editReview = editReview
                        )
                    )
                }
            }
        }
    }
}
