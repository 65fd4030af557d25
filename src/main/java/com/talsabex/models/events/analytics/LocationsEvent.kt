/*
 * Enumerates location screen events as LoggableEvent values, each with a fixed name string and a
 * boolean brazeEvent flag.
 */
package com.talsabex.models.events.analytics

/**
 * Entries that omit the second argument keep false: ViewList, ViewDetail, DetailDirections and
 * DetailCallStore. The other five pass true.
 */
enum class LocationsEvent(override var eventName: String, override val brazeEvent: Boolean = false): LoggableEvent{
    ViewList("locations_view_list"),
    ViewMap("locations_view_map", true),
    ClickedTestCookiesMap("locations_view_testing_cookies_map", true),
    ClickedTestCookiesDetail("locations_view_testing_cookies_detail", true),
    ClickedMysteryCookiesMap("locations_view_mystery_cookies_map", true),
    ClickedMysteryCookiesDetail("locations_view_mystery_cookies_detail", true),
    ViewDetail("locations_view_detail"),
    DetailDirections("locations_detail_directions"),
    DetailCallStore("locations_detail_call")
}
