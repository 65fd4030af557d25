/*
 * Tour feature events covering the view, search, list and map modes and the selection of stores,
 * venues, tickets and social links. All fourteen pass brazeEvent = true and share a tour_ prefix.
 */
package com.talsabex.models.events.analytics

enum class TourEvent2(
    override var eventName: String,
    override val brazeEvent: Boolean = false
): AnalyticsEvent {
    TourViewed(eventName = "tour_viewed", brazeEvent = true),
    TourSearchSelected(eventName = "tour_search_selected", brazeEvent = true),
    TourListSocialSelected(eventName = "tour_list_social_selected", brazeEvent = true),
    /**
     * tour_search_finished and tour_viewed are the only strings here without the _selected suffix.
     */
    TourSearchFinished(eventName = "tour_search_finished", brazeEvent = true),
    TourListStoreSelected(eventName = "tour_list_store_selected", brazeEvent = true),
    TourMapSelected(eventName = "tour_map_selected", brazeEvent = true),
    TourListSelected(eventName = "tour_list_selected", brazeEvent = true),
    TourMapStoreSelected(eventName = "tour_map_store_selected", brazeEvent = true),
    /**
     * Store and venue selections are recorded separately for map and list modes, giving four
     * distinct strings.
     */
    TourMapVenueSelected(eventName = "tour_map_venue_selected", brazeEvent = true),
    TourStoreOrderSelected(eventName = "tour_store_order_selected", brazeEvent = true),
    TourListVenueSelected(eventName = "tour_list_venue_selected", brazeEvent = true),
    TourVenueBuyTicketsSelected(eventName = "tour_venue_buy_tickets_selected", brazeEvent = true),
    TourVenueSocialSelected(eventName = "tour_venue_social_selected", brazeEvent = true),
    TourVenueStoreSelected(eventName = "tour_venue_store_selected", brazeEvent = true)
}
