/*
 * Pairs each locations analytics constant with the locations_-prefixed name it is logged under.
 */
package com.talsabex.events.analytics

enum class LocationsEvent(override val eventName: String) : LoggableEvent {

    ViewList("locations_view_list"),
    ViewMap("locations_view_map"),
    ViewDetail("locations_view_detail"),
    DetailDirections("locations_detail_directions"),
    DetailCallStore("locations_detail_call")
}
