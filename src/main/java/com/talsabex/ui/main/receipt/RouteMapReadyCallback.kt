/*
 * Draws a delivery onto a Google map once it is ready: an optional dashed route line, a store pin,
 * and pins for the recipient and driver when their locations are known. Each pin position is added
 * to one shared LatLngBounds builder, which BoundsCameraIdleListener later uses to fit the camera
 * on the first idle event. Zoom controls and zoom and scroll gestures are turned off, so the
 * framing set by that fit stays in place.
 */
package com.talsabex.ui.main.receipt

import android.graphics.Color
import android.view.View
import com.talsabex.R
import com.talsabex.extensions.driverLocation
import com.talsabex.extensions.recipientLocation
import com.talsabex.extensions.vectorToBitmap
import com.talsabex.ui.components.Util
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

internal class RouteMapReadyCallback(private val item: DeliveryTracker, private val mapView: View) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        val bounds = LatLngBounds.Builder()
        // The route line is drawn but its points are not added to the bounds, so the camera fit
        // covers the pins alone.
        item.deliveryRoute?.let {
            map.addPolyline(PolylineOptions().apply {
                addAll(it.points)
                color(Color.BLACK)
                width(Util.dpToPx(2f))
                jointType(JointType.ROUND)
                startCap(RoundCap())
                endCap(RoundCap())
                // Each repeat of the pattern is a 3dp gap followed by a 4dp dash, so the line
                // begins with a gap.
                pattern(listOf(Gap(Util.dpToPx(3f)), Dash(Util.dpToPx(4f))))
            })
        }

        // The store is always included, so the bounds built later are never empty, even with no
        // recipient or driver location.
        bounds.include(item.store)
        map.addMarker(MarkerOptions().apply {
            position(item.store)
            icon(
                vectorToBitmap(
                    mapView.resources,
                    R.drawable.ic_ticket_location_pin_store
                )
            )
        })
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isZoomGesturesEnabled = false
        map.uiSettings.isScrollGesturesEnabled = false

        item.deliveryStatus.recipientLocation?.let {
            bounds.include(it)
            map.addMarker(MarkerOptions().apply {
                position(it)
                icon(
                    vectorToBitmap(
                        mapView.resources,
                        R.drawable.ic_ticket_location_pin_home
                    )
                )
            })
        }
        item.deliveryStatus.driverLocation?.let {
            bounds.include(it)
            map.addMarker(MarkerOptions().apply {
                position(it)
                icon(
                    vectorToBitmap(
                        mapView.resources,
                        R.drawable.ic_ticket_location_car_pin
                    )
                )
            })
        }
        // Fit the camera to all markers once the map has finished laying out
        map.setOnCameraIdleListener(BoundsCameraIdleListener(map, bounds))
    }
}
