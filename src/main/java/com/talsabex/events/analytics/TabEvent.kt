/*
 * Tab analytics constants, each logged under a tab_-prefixed name.
 */
package com.talsabex.events.analytics

enum class TabEvent(override val eventName: String) : LoggableEvent {
    Menu("tab_menu"),
    Order("tab_order"),
    Wallet("tab_wallet"),
    Locations("tab_locations"),
    Settings("tab_settings")
}
