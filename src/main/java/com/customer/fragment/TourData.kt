package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Implements Apollo's Fragment.Data, so instances carry the typed result of a GraphQL fragment.
 * Every property is non-null, and as a data class two tours are equal only when all fields, nested
 * lists included, are equal.
 */
data class TourData(
    val tourId: String,
    val tourImage: String,
    val tourLink: String,
    val tourName: String,
    val tourIcon: String,
    val tourColors: TourColors,
    val startDate: String,
    val marketingMoreBanner: String,
    val marketingBanner: String,
    val isActive: Boolean,
    val endDate: String,
    val socials: List<Social>,
    val events: List<Event>
) : Fragment.Data {
    /**
     * Each colour is kept as a raw string, and nothing here checks its format.
     */
    data class TourColors(
        val primaryText: String,
        val secondaryText: String,
        val socialBorder: String,
        val socialIconTint: String,
        val primaryBackground: String,
        val navigationText: String,
        val navigationBackground: String,
        val headerTint: String,
        val headerText: String,
        val headerBackground: String
    )

    data class Social(
        val icon: String,
        val link: String,
        val name: String
    )

    /**
     * Each event holds exactly one offering and one location, but any number of stores, which may
     * be an empty list.
     */
    data class Event(
        val eventDate: String,
        val eventImage: String,
        val eventLink: String,
        val stores: List<Store>,
        val offering: Offering,
        val eventLocation: EventLocation
    )

    /**
     * Start and end dates are plain strings, so their order is not enforced.
     */
    data class Offering(
        val menuItemId: String,
        val menuItemImage: String,
        val menuItemName: String,
        val offeringEndDate: String,
        val offeringStartDate: String
    )

    /**
     * Coordinates are strings, so callers must convert them and handle values that do not parse.
     */
    data class EventLocation(
        val arenaName: String,
        val latitude: String,
        val longitude: String,
        val locationName: String
    )

    /**
     * A store has its own coordinates, separate from those of the event location.
     */
    data class Store(
        val storeName: String,
        val storeAddress: String,
        val storeId: String,
        val longitude: String,
        val latitude: String
    )
}
