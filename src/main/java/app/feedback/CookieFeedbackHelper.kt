package app.feedback

import com.customer.CookieReviewDetailsForFeedback

internal data class CookieFeedbackHelper(
    val cookieId: String,
    val cookieName: String,
    var rating: Int,
    var reviewText: String,
    val selectedFeedback: List<String>,
    val fullDetail: CookieReviewDetailsForFeedback.CookieDetails?,
    val hasInitialReviewText: Boolean = fullDetail?.myReview?.reviewItem?.reviewText != null
)
