/*
 * Chooses the initial map camera from the number of stores shown, an optional device location,
 * collected store bounds and a single store location.
 */
package com.talsabex.util.extensions

import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.talsabex.util.extensions.DefaultLocationKt.getDefaultLatLng

object CameraUpdateBuilder {

    fun buildCameraUpdate(
        size: Int,
        boundsBuilder: LatLngBounds.Builder?,
        storeLocation: LatLng?,
        current: Boolean?,
        lastLocation: Location?,
        zoomToCurrent: Float?,
        mapPadding: Int
    ): CameraUpdate? {

        // Zero stores or current == true is checked first, so a current-location request overrides
        // any bounds. With current true and a known lastLocation, the camera centres there at
        // zoomToCurrent, or 10 if that is null. Otherwise it shows the default LatLng at zoom 0.
        return if ((size == 0) || (current == true)) {
            if ((lastLocation != null) && (current == true)) {
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lastLocation.latitude, lastLocation.longitude),
                    zoomToCurrent ?: 10f
                )
            } else {
                CameraUpdateFactory.newLatLngZoom(getDefaultLatLng(), 0f)
            }
        } else if (size > 1 && (boundsBuilder != null)) {
            CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), mapPadding)
        } else if (storeLocation != null) {
            CameraUpdateFactory.newLatLngZoom(storeLocation, 15f)
        } else {
            null
        }
    }
}
