/*
 * Models the entries of a tour listing as a closed set of types: a weekly summary of store counts,
 * a single store, and the details of one tour date. Every entry exposes an eventId.
 */
package com.talsabex.compose.cookie_tour

import java.util.Date

sealed class PriveFenItem (val eventId: String?) {
    class TourDateStoresInfo(
        val weekString: String,
        val numOfStores: Int,
        val cookieName: String,
        eventId: String
    ) : PriveFenItem(eventId = eventId)

    class TourDateStore(
        val storeId: String,
        val cookieImage: String,
        val name: String,
        val address: String,
        val distanceString: String,
        val longitude: String,
        val latitude: String,
        val eventImage: String,
        val cookieId: String,
        val tourId: String,
        eventId: String
    ) : PriveFenItem(eventId)

    /**
     * Passes its own id up as the eventId, so this case never has a null eventId; only date can be
     * null here.
     */
    data class TourDateDetails(
        val logo: String,
        val date: Date?,
        val arena: String,
        val location: String,
        val latitude: String,
        val longitude: String,
        val id: String,
        val name: String,
        val tourImage: String,
    ) : PriveFenItem(id)
}
