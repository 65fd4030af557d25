/*
 * Lists app-review events; none passes brazeEvent, so all three take its default of false.
 */
package com.talsabex.models.events.analytics

enum class UserActionEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
): LoggableEvent {
    RequestAppReviewEvent("request_app_review"),
    ShowReviewAppEvent("show_in_app_review"),
    SuccessfulAppReview("successful_app_review")
}
