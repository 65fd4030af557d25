/*
 * Shows a map centred on one coordinate with a single marker that the user cannot move or zoom.
 * The camera state is created once and saved across recreation, starting at zoom 15 on the given
 * point. Map initialization runs in a launched effect with the application context. Every gesture
 * and map control listed in the UI settings is turned off, so the view stays fixed.
 */
package com.talsabex.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.talsabex.R
import com.talsabex.util.extensions.vectorToBitmap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

@Composable
fun ViewOnlyMap(
    modifier: Modifier = Modifier, latLng: LatLng,
    @DrawableRes icon: Int = R.drawable.ic_store_location_pin
) {
    // With no keys, the initializer runs only on first composition or restore, so a later latLng
    // change moves the marker but not the camera.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {

        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(latLng, 15f)
        }
    }
    val context = LocalContext.current
    // Keyed on Unit, so it runs once per entry into composition, not on each recomposition.
    LaunchedEffect(key1 = Unit, block = {
        MapsInitializer.initialize(context.applicationContext)
    })

    GoogleMap(
        modifier = modifier
            .fillMaxSize(),
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            zoomControlsEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            zoomGesturesEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            mapToolbarEnabled = false,
            indoorLevelPickerEnabled = false,
            tiltGesturesEnabled = false


        )
    ) {

        // A new MarkerState is built on each recomposition, so the marker follows the current
        // latLng.
        Marker(
            state = MarkerState(position = latLng),
            icon = vectorToBitmap(context.resources, icon)
        )
    }
}
