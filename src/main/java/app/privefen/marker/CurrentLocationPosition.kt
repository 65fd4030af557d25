/*
 * Camera target as a LatLng with a zoom level. The position can be reassigned in place, while the
 * zoom is fixed.
 */
package app.privefen.marker

import com.google.android.gms.maps.model.LatLng

data class CurrentLocationPosition(
    var position: LatLng,
    val zoom: Float
)
