/*
 * Mutable state for one cookie review: rating, text and chosen feedback options;
 * hasInitialReviewText defaults to true when the attached details already hold review text.
 */
package com.talsabex.compose.feedback.feedbackV2

import com.customer.CookieReviewDetailsForFeedback
import com.pos.fragment.FeedbackPossibleResponse

data class CookieFeedbackHelper(
    var cookieId: String,
    var cookieName: String,
    var rating: Int,
    var reviewText: String,
    var selectedFeedback: List<FeedbackPossibleResponse>,
    var fullDetail: CookieReviewDetailsForFeedback.CookieDetails?,
    var hasInitialReviewText: Boolean = fullDetail?.myReview?.reviewItem?.reviewText != null
)
