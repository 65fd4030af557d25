/*
 * Holds one cookie's in-progress review: its mutable rating and text, the chosen feedback
 * responses, and whether the loaded review detail already had review text.
 */
package app.feedback

import com.customer.CookieReviewDetailsForFeedback
import com.pos.fragment.FeedbackPossibleResponse

data class CookieFeedbackHelper(
    val cookieId: String,
    val cookieName: String,
    var rating: Int,
    var reviewText: String,
    val selectedFeedback: MutableList<FeedbackPossibleResponse>,
    val fullDetail: CookieReviewDetailsForFeedback.CookieDetails?,
    val hasInitialReviewText: Boolean = fullDetail?.myReview?.reviewItem?.reviewText != null
)
