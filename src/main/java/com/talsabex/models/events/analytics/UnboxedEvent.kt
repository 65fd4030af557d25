/*
 * Events for the unboxed feature: opened, data failed, share and invite, and all four pass
 * brazeEvent = true.
 */
package com.talsabex.models.events.analytics

enum class UnboxedEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    UnboxedOpened(eventName = "unboxed_opened", brazeEvent = true),
    UnboxedDataFailed(eventName = "unboxed_data_failed", brazeEvent = true),
    UnboxedShare(eventName = "unboxed_share", brazeEvent = true),
    UnboxedInvite(eventName = "unboxed_invite", brazeEvent = true)
}
