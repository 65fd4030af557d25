package com.talsabex.util.extensions

import android.location.Location
import app.privefen.marker.CurrentLocationPosition
import app.privefen.marker.MapMarker

/**
 * Markers within 100 km of the camera target, nearest first. Markers whose coordinates don't
 * parse are left out. Without a position (or a list) every marker is kept as it is.
 */
fun List<MapMarker>?.filterNearby(position: CurrentLocationPosition?): List<MapMarker> {
    val list = this ?: return emptyList()
    if (position == null) return list.toList()
    val results = FloatArray(1)
    return list.mapNotNull { marker ->
        val lat = marker.latitude?.toDoubleOrNull() ?: return@mapNotNull null
        val lng = marker.longitude?.toDoubleOrNull() ?: return@mapNotNull null
        Location.distanceBetween(position.position.latitude, position.position.longitude, lat, lng, results)
        if (results[0] < 100_000f) marker to results[0] else null
    }.sortedBy { it.second }.map { it.first }
}
