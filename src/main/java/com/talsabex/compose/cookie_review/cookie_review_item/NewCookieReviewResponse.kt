/*
 * The closed set of results: CreateReview carries a rating and text, while Cancel and VerifyReview
 * carry no data.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

sealed class NewCookieReviewResponse {
    class CreateReview(
        val rating: Int,
        val reviewText: String,
    ) : NewCookieReviewResponse()

    object Cancel : NewCookieReviewResponse()
    object VerifyReview : NewCookieReviewResponse()
}
