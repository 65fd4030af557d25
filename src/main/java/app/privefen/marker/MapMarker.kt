/*
 * Sealed family of map markers that all carry a name and coordinates as nullable strings.
 * EventMarker describes a tour venue or store with its image URL and tour type. StoreMarker builds
 * on MapMarkerBase from a store record and carries a mutable selection flag.
 */
package app.privefen.marker

import com.customer.ThisWeeksHometownPicks
import com.talsabex.compose.map_view.TourType

sealed class MapMarker(
    val latitude: String?,
    val longitude: String?,
    val name: String?,
) {
    class StoreMarker(
        skinny: ThisWeeksHometownPicks.StoresForMapSkinny?,
        var isSelected: Boolean
    ) : MapMarkerBase(skinny)

    /**
     * imageUrl is the key of the view model's icon cache, so markers sharing a URL share one
     * downloaded icon.
     */
    class EventMarker(
        private val eventId: String,
        val id: String,
        name: String,
        latitude: String,
        longitude: String,
        val imageUrl: String,
        val tourType: TourType,
        private val tourId: String,
        private val address: String
    ) : MapMarker(latitude, longitude, name)
}
