/*
 * Menu analytics constants, each bound to a menu_-prefixed logging name.
 */
package com.talsabex.events.analytics

enum class MenuEvent(override val eventName: String) : LoggableEvent {
    OrderNow("menu_order_now"),
    MenuItemCookie("menu_item_cookie"),
    MenuItemIceCream("menu_item_ice_cream"),
    Video("menu_video")
}
