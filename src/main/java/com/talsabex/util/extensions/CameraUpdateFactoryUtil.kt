/*
 * Chooses a map CameraUpdate from a marker count and an override flag. It fits bounds for several
 * markers, centres on one position at zoom 15, zooms to a given location when the override is set,
 * and otherwise falls back to USLatLng at zoom 0.
 */
package com.talsabex.util.extensions

import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object CameraUpdateFactoryUtil {
  fun updateCamera(
    size: Int,
    latLngBuilder: LatLngBounds.Builder? = null,
    position: LatLng?,
    displayUSMapOverride: Boolean? = false,
    location: Location? = null,
    zoom: Float? = 10f,
    padding: Int = 200,
  ): CameraUpdate? {
    // A null override counts as off, so size 3 with a builder gives a bounds update padded by 200
    // pixels.
    return if (size != 0 && displayUSMapOverride != true) {
      // this is used to set the bounds and padding
      if (size > 1 && latLngBuilder != null) {
        CameraUpdateFactory.newLatLngBounds(
          latLngBuilder.build(),
          padding,
        )
      } else if (position != null) {
        // position = center point
        CameraUpdateFactory.newLatLngZoom(
          position,
          15f,
        )
      } else {
        // Callers get no camera move when there are markers but neither bounds nor a centre.
        null
      }
    } else if (location != null && displayUSMapOverride == true) {
      CameraUpdateFactory.newLatLngZoom(
        LatLng(location.latitude, location.longitude),
        zoom ?: 10f,
      )
    } else {
      // This branch is reached when size is 0 without the override, or when the override is set
      // but location is null.
      CameraUpdateFactory.newLatLngZoom(
        USLatLng,
        0f,
      )
    }
  }
}
