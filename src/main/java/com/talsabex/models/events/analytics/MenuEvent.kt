/*
 * Menu screen analytics events; only MarketingCarouselActionClick passes brazeEvent = true, and
 * the other four keep the default false.
 */
package com.talsabex.models.events.analytics

enum class MenuEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    OrderNow(eventName = "menu_order_now"),
    MenuItemCookie(eventName = "menu_item_cookie"),
    MenuItemMysteryCookie(eventName = "menu_item_mystery_cookie"),
    Video(eventName = "menu_video"),
    MarketingCarouselActionClick(eventName = "marketing_carousel_action_click", brazeEvent = true)
}
