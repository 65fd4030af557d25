/*
 * Declares three app review analytics events, each with a snake_case eventName; none passes
 * brazeEvent, so all keep false.
 */
package com.talsabex.models.events.analytics

enum class AppReviewEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    RequestAppReviewEvent(eventName = "request_app_review"),
    ShowReviewAppEvent(eventName = "show_in_app_review"),
    SuccessfulAppReview(eventName = "successful_app_review"),
}
