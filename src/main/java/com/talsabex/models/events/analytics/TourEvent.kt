/*
 * Lists tour-related events for logging, each giving its event name string and setting the
 * brazeEvent flag.
 */
package com.talsabex.models.events.analytics

/**
 * The brazeEvent default of false never applies here, because every constant below passes true
 * explicitly, so all fourteen tour events carry the flag set.
 */
enum class TourEvent(override var eventName: String, override val brazeEvent: Boolean = false): LoggableEvent {
    TourViewed("tour_viewed", true),
    TourSearchSelected("tour_search_selected", true),
    TourListSocialSelected("tour_list_social_selected", true),
    TourSearchFinished("tour_search_finished", true),
    TourListStoreSelected("tour_list_store_selected", true),
    TourMapSelected("tour_map_selected", true),
    TourListSelected("tour_list_selected", true),
    TourMapStoreSelected("tour_map_store_selected", true),
    TourMapVenueSelected("tour_map_venue_selected", true),
    TourStoreOrderSelected("tour_store_order_selected", true),
    TourListVenueSelected("tour_list_venue_selected", true),
    TourVenueBuyTicketsSelected("tour_venue_buy_tickets_selected", true),
    TourVenueSocialSelected("tour_venue_social_selected", true),
    TourVenueStoreSelected("tour_venue_store_selected", true),
}
