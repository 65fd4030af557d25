/*
 * Shows a non-interactive Google map centred on one point at zoom 15, with a marker drawn from a
 * drawable resource. The camera state is kept across recomposition and saved-state restore, and it
 * is moved again whenever the coordinates change. The map renderer is requested once when the
 * composable enters composition.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.talsabex.R
import com.talsabex.util.extensions.ImageUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/**
 * Renders a MapView with fixed location
 */
@Composable
fun ViewOnlyMap(
    modifier: Modifier = Modifier,
    latLng: LatLng,
    @DrawableRes markerResId: Int = R.drawable.ic_marker
) {
    // Saved with CameraPositionState.Saver, so the camera survives configuration changes; the
    // initial block runs only when no saved state exists.
    val mapView = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(latLng, 15f)
        }
    }

    // Keyed on latLng because the remembered state keeps its old position when a new point
    // arrives, so this jumps the camera, without animation, to the new point at zoom 15.
    LaunchedEffect(latLng) {
        mapView.move(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    latLng,
                    15f,
                ),
            ),
        )
    }

    val context = LocalContext.current
    // Keyed on Unit, so the renderer request runs once while this composable stays in composition,
    // using the application context.
    LaunchedEffect(Unit) {
        MapsInitializer.initialize(context.applicationContext, MapsInitializer.Renderer.LATEST, null)
    }

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = mapView,
        // All controls and gestures are disabled so the map is view-only
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false,
        ),
    ) {
        // Built from the drawable resource on each recomposition of this content block.
        val icon = ImageUtils.toBitmapDescriptor(context.resources, markerResId)
        Marker(
            state = MarkerState(latLng),
            icon = icon,
        )
    }
}
