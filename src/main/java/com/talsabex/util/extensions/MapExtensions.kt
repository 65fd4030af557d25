/*
 * Keeps the map items within the default radius of the current position, or of USLatLng when there
 * is none, and sorts them nearest first only when a real position exists.
 */
package com.talsabex.util.extensions

import android.location.Location
import com.talsabex.compose.map_view.CurrentLocationPosition
import com.talsabex.compose.map_view.MapItem

fun <T : MapItem> List<T>?.filterByLocation(
    position: CurrentLocationPosition?,
): List<T> {

    val location = position?.position ?: USLatLng
    val lat = location.latitude
    val long = location.longitude

    // Items without usable coordinates pass the filter, since isWithinDistance treats them as
    // inside.
    val filtered = this?.filter {
        isWithinDistance(
            it.lat,
            it.long,
            lat,
            long
        )
    } ?: emptyList()

    return position?.position?.let {
        val origin = Location("")
        origin.latitude = lat
        origin.longitude = long

        filtered.sortedBy {
            // Items lacking a coordinate sort last.
            val distance = if (it.lat == null || it.long == null) {
                Double.MAX_VALUE
            } else {
                origin.distanceMilesFromLocation(it.lat!!.toDouble(), it.long!!.toDouble())
            }

            distance
        }
    } ?: filtered
}
