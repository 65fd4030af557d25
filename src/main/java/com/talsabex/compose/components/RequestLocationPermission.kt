/*
 * Asks for fine and coarse location permission and, once both are granted, reads the fused
 * provider's last known location into the view model.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import com.talsabex.models.LocationViewModel
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.location.LocationServices

@Composable
fun initCurrentLocation(locationViewModel: LocationViewModel) {
    val context = LocalContext.current

    val locationPermissionState = rememberMultiplePermissionsState(
        listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    // SideEffect runs after every successful recomposition, so the request is launched again each
    // time this recomposes.
    SideEffect { locationPermissionState.launchMultiplePermissionRequest() }

    if (locationPermissionState.allPermissionsGranted) {
        // Runs once each time the granted branch enters composition; a null location leaves the
        // view model's previous value unchanged.
        LaunchedEffect(Unit) {
            with(LocationServices.getFusedLocationProviderClient(context)) {
                lastLocation.addOnSuccessListener { location ->
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) locationViewModel.lastLocation = location
                }
            }
        }
    }
}
