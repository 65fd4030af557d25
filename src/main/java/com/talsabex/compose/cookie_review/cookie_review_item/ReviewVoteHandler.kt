/*
 * Forwards a vote on the user's own review to the view model, together with the vote count
 * captured when the handler was built.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.State
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.customer.fragment.ReviewItem

internal class ReviewVoteHandler(
    private val viewModel: CookieReviewItemViewModel,
    private val votes: Int,
    private val myReview: State<ReviewItem?>
) : (Int, Boolean) -> Unit {
    /**
     * myReview is read here, at call time, so the vote goes to whichever review is current.
     */
    override fun invoke(vote: Int, flag: Boolean) {
        viewModel.voteOnReview(myReview.value, vote, votes, flag)
    }

}
