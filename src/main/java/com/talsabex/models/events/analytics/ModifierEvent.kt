/*
 * Tracks flavor and gift wrap choices in the modifier flow, and all six entries pass brazeEvent =
 * true.
 */
package com.talsabex.models.events.analytics

enum class ModifierEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    SelectedFlavor(eventName = "modifier_selected_flavor", brazeEvent = true),
    RemovedFlavor(eventName = "modifier_remove_flavor", brazeEvent = true),
    /**
     * AddFlavorsToBag and GiftWrapViewed use strings without the modifier_ prefix that the other
     * four carry.
     */
    AddFlavorsToBag(eventName = "add_to_bag_selected", brazeEvent = true),
    GiftWrapViewed(eventName =  "gift_wrap_viewed", brazeEvent = true),
    SelectedGiftWrap(eventName = "modifier_selected_gift_wrap", brazeEvent = true),
    SkipGiftWrap(eventName = "modifier_skip_gift_wrap", brazeEvent = true)
}
