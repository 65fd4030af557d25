package app.gifting.checkout

import com.talsabex.models.events.analytics.LoggableEvent

/** Events of the gifting review step. */
enum class GiftingReviewEvent(override var eventName: String, override val brazeEvent: Boolean = true) : LoggableEvent {
    ReviewClosed("gifting_review_closed"),
}
