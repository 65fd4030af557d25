/*
 * Supplies a base for fragments that need the user's location. It keeps the most recent fix in
 * memory and forwards each new non-null fix to BrazeManager as geofence data.
 * attemptFetchLastLocation is the entry point: it returns the cached fix, asks the fused provider,
 * or shows a dialog that leads to a permission request or the system location settings. When the
 * provider has no last fix, a one-shot collection of locationFlow supplies one, and onStop cancels
 * it.
 */
package com.talsabex.ui.components

import android.Manifest
import android.content.Intent
import android.location.Location
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.talsabex.compose.components.ClassicAlertContainer
import com.talsabex.compose.components.ComposableAlert
import com.talsabex.compose.orders.alerts.LocationRequiredAlertStyle
import com.talsabex.compose.orders.alerts.LocationRequiredAlertView
import com.talsabex.managers.BrazeManager
import com.talsabex.managers.RemoteConfigManager
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.util.extensions.isLocationEnabled
import com.talsabex.util.extensions.locationFlow
import com.talsabex.util.extensions.openAppSystemSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A abstract class utilized for notifying the logged geofence data
 * to Braze upon successful retrieval of user location. It also
 * contains helper methods to retrieve the users location.
 */
abstract class BaseLocationFragment<T : ViewBinding>(inflator: (
    LayoutInflater, ViewGroup?, Boolean
) -> T) : LoadingFragment<T>(inflator) {

    /**
     * In-memory cache of the last fix; it is filled only through setLastLocation and read back by
     * getLastLocation.
     */
    private var lastLocation: Location? = null
    /**
     * When permission is permanently denied, the app's system settings page opens. On a plain
     * denial nothing happens, so callers' callbacks never run.
     */
    private val quickPermissionsOption = QuickPermissionsOptions(
        handlePermanentlyDenied = true,
        permanentDeniedMethod = { requireContext().openAppSystemSettings() },
        permissionsDeniedMethod = { }
    )
    /**
     * Holds the running one-shot location collection; requestLocation checks it so that only one
     * collection runs at a time.
     */
    internal var locationUpdatesJob: Job? = null
    /**
     * Created lazily on first use because requireContext throws until the fragment is attached.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    /**
     * Sets the location used by the fragment and notifies the location to Braze for geofence
     * @param value The location that is being set
     *
     */
    private fun setLastLocation(value: Location?) {
        // A null value clears the cache without notifying Braze.
        lastLocation = value
        if (value == null) return
        // If the fragment is detached, the value is still cached but no geofence data is sent.
        context?.let {
            BrazeManager.sendGeofenceData(it, value)
        }
    }

    /**
     * Attempt to retrieve the last known location if the user has permissions on the device
     * and location turned on. Otherwise a dialog asks the user to grant the location
     * permission or to turn on location in the system settings.
     *
     * @param dialogStyle Contains the UI elements needed to invoke the dialogs for user to turn on
     * their settings
     * @param onDismiss Used by the calling method to dismiss alerts if need be
     * @param onComplete Used by the calling method to perform additional actions with the location
     *
     */
    fun attemptFetchLastLocation(dialogStyle: LocationRequiredAlertStyle,
                                 onDismiss: () -> Unit,
                                 onComplete: (location: Location?) -> Unit) {
        // Copied to a local val so the nullable property can be smart-cast in the check below.
        val lastLocation = lastLocation
        // The cache is used only while permission is held and location is on, so a stale fix is
        // not returned after either has been revoked.
        if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
            if (lastLocation != null) {
                onComplete(lastLocation)
                return
            }
        }

        if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
            // These permissions are already held here, so the block should run without prompting.
            requireContext().runWithPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) {
                // A failed lookup completes with null and does not touch the cache.
                fusedLocationClient.lastLocation.addOnFailureListener {
                    onComplete(null)
                }.addOnSuccessListener { location ->
                    if (location != null) {
                        setLastLocation(location)
                        onComplete(location)
                    } else {
                        // The provider can succeed with a null fix, for example when no recent fix
                        // exists, so a fresh fix is collected instead.
                        requestLocation { location ->
                            setLastLocation(location)
                            onComplete(location)
                        }
                    }
                }
            }
            return
        }
        // Reached when permission is missing or location services are off.
        openLocationUserRequest(dialogStyle, onDismiss, onComplete)
    }

    private fun openLocationUserRequest(dialogStyle: LocationRequiredAlertStyle,
                                        onDismiss: () -> Unit,
                                        onComplete: (location: Location?) -> Unit) {
        locationUserRequestDialog(dialogStyle, {
            // Opting out completes with null only when the remote flag allows name-only store
            // searches; otherwise the caller just dismisses.
            if (!RemoteConfigManager.allowNameOnlyStoreSearchQuery) {
                onDismiss()
                return@locationUserRequestDialog
            }
            onComplete(null)
        }) {
            // Neither permission nor location is on: after permission is granted, the location
            // settings screen still has to be opened.
            if (!requireContext().hasLocationPermission() && !requireContext().isLocationEnabled()) {
                requestLocationPermissions {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    onDismiss()
                }
                return@locationUserRequestDialog
            }
            // Permission is held, so location services must be the part that is off.
            if (requireContext().hasLocationPermission()) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                onDismiss()
                return@locationUserRequestDialog
            }

            requestLocationPermissions {
                // Reads the in-memory cache, not the provider, so right after a grant this usually
                // falls through to requestLocation.
                val lastLocation = getLastLocation()
                if (lastLocation != null) {
                    setLastLocation(lastLocation)
                    onComplete(lastLocation)
                } else {
                    requestLocation { location ->
                        setLastLocation(location)
                        onComplete(location)
                    }
                }
            }
        }
    }

    private fun requestLocationPermissions(callBack: () -> Unit) = requireContext().runWithPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        options = quickPermissionsOption
    ) {
        callBack()
    }

    private fun requestLocation(onComplete: (location: Location?) -> Unit) {
        // A job that is still active blocks a new request. After onStop or the first emission
        // cancels it, isCancelled is true and a new request may start.
        if (locationUpdatesJob?.isCancelled == false) return

        locationUpdatesJob?.cancel()
        locationUpdatesJob = lifecycleScope.launch {
            fusedLocationClient.locationFlow().collect { location ->
                onComplete(location)
                // Cancelling after the first emission makes the collection one-shot.
                locationUpdatesJob?.cancel()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops location updates while the fragment is not visible.
        locationUpdatesJob?.cancel()
    }

    private fun locationUserRequestDialog(dialogStyle: LocationRequiredAlertStyle,
                                          onOptOut: () -> Unit,
                                          askForPermission: () -> Unit) {
        val transaction = parentFragmentManager.beginTransaction()
        // Any alert already shown under the same tag is removed in the same transaction, so at
        // most one such dialog is stacked.
        parentFragmentManager.findFragmentByTag("ClassicAlertContainer")?.let {
            transaction.remove(it)
        }
        transaction.addToBackStack(null)
        val dialog = ClassicAlertContainer()
        dialog.didDismiss = { }
        dialog.content = object: ComposableAlert {
            @Composable
            override fun content(dismiss: () -> Unit) {
                LocationRequiredAlertView(style = dialogStyle, dismiss, onOptOut, askForPermission)
            }
        }
        dialog.show(transaction, "ClassicAlertContainer")
    }

    fun getLastLocation() = lastLocation
}
