/*
 * Lists the app's tab events, each pairing a logged name with a brazeEvent flag; only Order sets
 * it false.
 */
package com.talsabex.models.events.analytics

enum class TabEvent(
    override var eventName: String, override val brazeEvent: Boolean = false
): LoggableEvent {
    Menu("tab_menu", true),
    Order("tab_order", false),
    Rewards("tab_loyalty", true),
    Gifts("tab_gifts", true),
    Settings("tab_settings", true)
}
