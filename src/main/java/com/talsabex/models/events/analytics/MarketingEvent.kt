/*
 * Defines one loggable event, which keeps the default false brazeEvent flag.
 */
package com.talsabex.models.events.analytics

enum class MarketingEvent(override var eventName: String, override val brazeEvent: Boolean = false):
    LoggableEvent {
    OpenedFromCampaign("campaign_attribution")
}
