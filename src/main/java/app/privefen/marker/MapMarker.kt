package app.privefen.marker

import com.customer.ThisWeeksHometownPicks

/**
 * Coordinates are kept as strings.
 */
sealed class MapMarker(
    val lat: String,
    val lng: String,
    val title: String,
) {
    class StoreMarker(
        skinny: ThisWeeksHometownPicks.StoresForMapSkinny?,
        var selected: Boolean
    ) : MapMarkerBase(skinny)

    /**
     * Passes latitude, longitude and name up as lat, lng and title. imageUrl is the key for cached
     * icons.
     */
    class EventMarker(
        private val eventId: String,
        val id: String,
        val name: String,
        private val latitude: String,
        private val longitude: String,
        val imageUrl: String,
        val tourType: MarkerType,
        private val tourId: String,
        private val address: String
    ) : MapMarker(latitude, longitude, name)
}
