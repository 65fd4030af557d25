/*
 * Draws the user's own review as a ReviewItem inside a full-width, rounded, surface-coloured
 * border. It wires that item to three callbacks: voting through the view model, navigating to
 * verification, and a delayed switch into edit mode. All state is read through State holders when
 * invoke runs, so each recomposition sees current values.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.VoteReviewItem
import com.customer.CookieReviewDetails
import com.customer.fragment.ReviewItem
import kotlinx.coroutines.CoroutineScope

internal class MyReviewItemContent(
    private val votes: Int,
    private val voteMap: State<HashMap<String, VoteReviewItem>?>,
    private val myReview: State<ReviewItem?>,
    private val isVerified: State<Boolean?>,
    private val viewModel: CookieReviewItemViewModel,
    private val navController: NavController,
    private val cookieDetails: State<CookieReviewDetails.CookieDetails?>,
    private val displayReviews: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
    private val editReview: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colors.surface, RoundedCornerShape(10.dp))

        // Picks the vote to show. A local vote entry keyed by this review's id wins; a missing
        // entry or a null vote there falls back to the vote stored on the review; if that is also
        // absent, it uses 0. For example, an entry holding 1 shows 1 even if the review still
        // records -1.
        val myVote = voteMap
            .value
            ?.get(
                myReview
                    .value
                    ?.reviewId
            )?.myVote
            ?: myReview.value?.myVote?.vote
            ?: 0

        // isVerified must be non-null before this runs, because the !! throws a
        // NullPointerException otherwise.
        ReviewItem(
            modifier,
            myVote,
            votes,
            myReview.value,
            true,
            isVerified.value!!,
            ReviewVoteHandler(viewModel, votes, myReview),
            VerifyNavigation(navController, cookieDetails),
            ScheduleEditReview(
                displayReviews,
                coroutineScope,
                scrollState,
                editReview
            )
        )
    }

}
