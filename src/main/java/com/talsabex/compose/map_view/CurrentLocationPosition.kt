/*
 * Pairs a map coordinate with a zoom level as one value.
 */
package com.talsabex.compose.map_view

import com.google.android.gms.maps.model.LatLng

data class CurrentLocationPosition(
    val position: LatLng,
    val zoom: Float
)
