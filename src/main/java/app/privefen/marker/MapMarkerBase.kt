package app.privefen.marker

import com.customer.ThisWeeksHometownPicks

/**
 * A marker for one store of the map query: its coordinates and name come from the store.
 */
open class MapMarkerBase(
    val skinny: ThisWeeksHometownPicks.StoresForMapSkinny?,
) : MapMarker(skinny?.latitude, skinny?.longitude, skinny?.storeName)
