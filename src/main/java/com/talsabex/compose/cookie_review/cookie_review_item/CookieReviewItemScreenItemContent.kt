/*
 * Renders one lazy-list item by passing its state holders to CookieReviewItemScreenSharedContent
 * and framing that content. Each time invoke composes, it builds the shared-content object. It
 * wraps that object in a Box whose bottom padding follows an animated Dp state, then opens a
 * SharedElementsRoot in which the shared content draws itself.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.VoteReviewItem
import com.talsabex.compose.shared_element_transition.SharedElementsRoot
import com.customer.CookieReviewDetails
import com.customer.fragment.ReviewItem
import kotlinx.coroutines.CoroutineScope

/**
 * The caller owns all the state handles, and this class only passes them on. Every parameter
 * except bottomPaddingAnimated goes unchanged to the shared content, and invoke runs inside an
 * item block of a lazy list.
 */
internal class CookieReviewItemScreenItemContent(
    private val bottomPaddingAnimated: State<Dp>,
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
    private val scrollState: LazyListState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A new object is built on every recomposition. It holds only references to the same state
        // objects, so rebuilding it keeps no stale copies.
        val sharedContent = CookieReviewItemScreenSharedContent(
            displayNewReview = displayNewReview,
            initialRating = initialRating,
            myReview = myReview,
            isVerified = isVerified,
            displayVerifyButton = displayVerifyButton,
            isSavingReview = isSavingReview,
            viewModel = viewModel,
            navController = navController,
            editReview = editReview,
            displayReviews = displayReviews,
            cookieDetails = cookieDetails,
            voteMap = voteMap,
            coroutineScope = coroutineScope,
            scrollState = scrollState
        )
        // Because bottomPaddingAnimated.value is read here, this item recomposes each time the
        // animated padding changes.
        Box(Modifier.padding(bottom = bottomPaddingAnimated.value)) {
            SharedElementsRoot {
                with(sharedContent) {
                    // The label is required. Inside with(sharedContent) the bare receiver would be
                    // sharedContent, but its invoke extension needs the SharedElementsRoot scope
                    // as its receiver.
                    this@SharedElementsRoot.invoke()
                }
            }
        }
    }

}
