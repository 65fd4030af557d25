/*
 * Models tour entries as a sealed hierarchy in which each subclass passes an itemId to the base
 * class.
 */
package app.tour

import java.util.Date

sealed class TourItem(
    val itemId: String
) {
    /**
     * date is nullable, so consumers must handle a date that is absent.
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
    ) : TourItem(id)

    /**
     * eventId is not kept as a property; it only becomes the inherited itemId.
     */
    class StoreEvent(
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
        eventId: String,
    ) : TourItem(eventId)

    class WeekInfo(
        val weekString: String,
        val weekNumber: Int,
        val cookieName: String,
        eventId: String,
    ) : TourItem(eventId)
}
