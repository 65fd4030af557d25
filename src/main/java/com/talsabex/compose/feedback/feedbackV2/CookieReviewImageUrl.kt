/*
 * Returns a response's imageUrl, with an empty string in place of null so the result is never
 * null.
 */
package com.talsabex.compose.feedback.feedbackV2

import com.pos.fragment.FeedbackPossibleResponse

internal object CookieReviewImageUrl: (FeedbackPossibleResponse) -> String {
    override operator fun invoke(it: FeedbackPossibleResponse): String {
        return it.imageUrl ?: ""
    }
}
