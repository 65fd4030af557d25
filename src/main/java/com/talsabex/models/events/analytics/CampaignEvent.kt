/*
 * Declares one analytics event, campaign_attribution, with brazeEvent left at its default false.
 */
package com.talsabex.models.events.analytics

enum class CampaignEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    OpenedFromCampaign(eventName = "campaign_attribution")
}
