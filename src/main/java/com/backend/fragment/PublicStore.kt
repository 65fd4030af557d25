/*
 * Holds a store's public profile as an Apollo GraphQL fragment result: contact details, location,
 * hours, closures, delivery and payment settings, with nested classes for the object-valued
 * fields.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only currency and curbsideEnabled are non-null; currency is typed Any, so readers must cast it
 * themselves.
 */
data class PublicStore(
    val storeId: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val state: String?,
    val zip: String?,
    val street: String?,
    val city: String?,
    val googleReviewLink: String?,
    val yelpPage: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val currency: Any,
    val curbsideEnabled: Boolean,
    val closures: List<Closure?>?,
    val storeHours: StoreHours?,
    val doordash: Doordash?,
    val timezone: String?,
    val stripeRegion: String?,
    val stripePublishableKey: String?,
    val cateringMaximumVolumePerDay: Int?
) : Fragment.Data {

    /**
     * The closures list and each of its elements may be null, but a present closure always carries
     * a calendar event.
     */
    data class Closure(
        val __typename: String,
        val calendarEvent: CalendarEvent
    )

    /**
     * A null active stays distinct from false.
     */
    data class Doordash(
        val active: Boolean?
    )

    data class StoreHours(
        val __typename: String,
        val storeBusinessHours: StoreBusinessHours
    )
}
