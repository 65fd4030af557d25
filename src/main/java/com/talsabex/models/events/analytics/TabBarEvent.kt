/*
 * One event per bottom tab, and every tab except Order passes brazeEvent = true. Rewards reports
 * tab_loyalty, and HometownPicks reports tab_flavor.
 */
package com.talsabex.models.events.analytics

enum class TabBarEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    Menu(eventName = "tab_menu", brazeEvent = true),
    Order(eventName = "tab_order"),
    Rewards(eventName = "tab_loyalty", brazeEvent = true),
    HometownPicks(eventName = "tab_flavor", brazeEvent = true),
    Settings(eventName = "tab_settings", brazeEvent = true)
}
