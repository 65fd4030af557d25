/*
 * Exposes fetchAndSetInfoForCookie as a suspending FeedbackViewModel call and returns its nullable
 * result unchanged.
 */
package com.talsabex.compose.feedback.feedbackV2

suspend fun FeedbackViewModel.fetchCookieFeedbackHelper(
    uuid: String
): CookieFeedbackHelper? {
    return fetchAndSetInfoForCookie(uuid)
}
