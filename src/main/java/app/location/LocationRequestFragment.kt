/*
 * Provides a base fragment that gets the device location through a permission, service and
 * settings flow before handing it to a callback. getCurrentLocation returns the cached
 * lastLocation when permission and location service are both on. Otherwise it reads the fused
 * client's last known fix, falling back to the first update from a flow, or shows an alert through
 * openLocationUserRequest. Each fix obtained goes through storeLocation, which updates
 * lastLocation and records it. A single locationJob guards the update collection, and onStop
 * cancels it.
 */
package app.location

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import app.data.FeatureFlags
import app.data.LocationRecorder
import app.ui.components.ClassicAlertContainer
import com.talsabex.compose.orders.alerts.AlertStyle
import com.talsabex.compose.orders.alerts.LocationRequiredAlertView
import com.talsabex.util.extensions.locationUpdatesFlow
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.util.extensions.isLocationEnabled
import com.talsabex.util.extensions.openAppSettings
import com.google.android.gms.location.LocationServices
import de.PermissionRequester
import ee.AlertConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.components.show
import kotlinx.coroutines.flow.filterNotNull

/**
 * Base Fragment for screens that need the user's location. Subclasses can
 * call [getCurrentLocation] or read the [lastLocation] property.
 */
abstract class LocationRequestFragment<VB : ViewBinding>(inflator: (LayoutInflater, ViewGroup?, Boolean) -> VB) : LoadingDialogFragment<VB>(inflator) {

    /**
     * Holds the update collection started by collectLocation; the job cancels itself after its
     * first location.
     */
    private var locationJob: Job? = null
    /**
     * Lazy so requireContext is only called on first use, after the fragment is attached.
     */
    private val fusedClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }
    /**
     * Written only through storeLocation and reused by getCurrentLocation as a shortcut on later
     * calls.
     */
    var lastLocation: Location? = null
        private set

    /**
     * Used only by requestPermissions; its settings callback opens the app's settings screen, and
     * cancelling does nothing.
     */
    private val alertConfig = AlertConfig(
        requiresSignup = false,
        dismissible = true,
        onOpenSettings = { requireContext().openAppSettings() },
        onCancel = {})

    /**
     * Asks for both coarse and fine location, and calls onGranted only when the request is
     * granted.
     */
    private fun requestPermissions(onGranted: () -> Unit) = PermissionRequester.request(
        context = requireContext(),
        permissions = arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        ),
        alertConfig = alertConfig,
        onGranted = { onGranted() })


    private fun collectLocation(onLocation: (Location) -> Unit) {
        // Returns while an earlier job exists and has not been cancelled, so two collections never
        // run at once.
        if (locationJob?.isCancelled == false) return
        locationJob?.cancel()
        locationJob = lifecycleScope.launch {
          fusedClient.locationUpdatesFlow().filterNotNull().collect {
              onLocation(it)
              // Cancelling after the first non-null location means onLocation runs at most once
              // per collection.
              locationJob?.cancel()
          }
        }
    }


    /** Stores the location and records it when a context is available. */
    private fun storeLocation(location: Location?) {
        lastLocation = location
        // Records only when the fragment still has a context and the location is non-null; a null
        // still clears lastLocation.
        context?.let { ctx -> location?.let { LocationRecorder.store(ctx, it) } }
    }

    fun getCurrentLocation(dialogStyle: AlertStyle,onDismiss: () -> Unit, onComplete: (Location?) -> Unit) {
        // Try immediate location if we already have permission & service on.
        val cachedLocation = lastLocation

        // Both permission and location service are required for the cached value to be trusted.
        val hasPermissions = requireContext().hasLocationPermission() && requireContext().isLocationEnabled()
        if (hasPermissions && cachedLocation != null) {
            onComplete(cachedLocation)
            return
        }

        val permissionsGranted = requireContext().hasLocationPermission()
        val locationEnabled = requireContext().isLocationEnabled()
        // Reaching this point with both true means no cached location exists, so a fresh fix is
        // fetched instead of prompting.
        if (permissionsGranted && locationEnabled) {
            PermissionRequester.request(
                context = requireContext(),
                permissions = arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                ),
                onGranted = {
                    fusedClient.lastLocation
                        .addOnFailureListener { onComplete(null) }
                        .addOnSuccessListener { it?.let { storeLocation(it);onComplete(it) } ?: collectLocation{ loc ->
                            storeLocation(loc)
                            // A null last-known fix falls back to waiting for the first streamed
                            // update; a failed task reports null.
                            onComplete(loc)
                        } }
                })
            return
        }

        // Otherwise prompt user.
        openLocationUserRequest(dialogStyle, onDismiss, onComplete = onComplete)
    }

    private fun showAlert(dialogStyle: AlertStyle,onSettingsCheck: () -> Unit,showEnableFlow: () -> Unit) {
        // The alert receives its own dismiss function, which the settings action calls before
        // onSettingsCheck.
        ClassicAlertContainer.show(parentFragmentManager) { dismiss ->
            LocationRequiredAlertView(
                dialogStyle,
                dismiss,
                {
                    dismiss()
                    onSettingsCheck()
                },
                { showEnableFlow() },
            )
        }
    }

    fun openLocationUserRequest(dialogStyle: AlertStyle, onDismiss: () -> Unit, closeOnChosen: Boolean = true, onComplete: (Location?) -> Unit) {
        showAlert(dialogStyle, {
            // This is the settings action of the alert; the flag decides between completing with a
            // null location and calling onDismiss.
            if (FeatureFlags.isAllowNameStoreQueryEnabled) {
                onComplete(null)
            } else {
                onDismiss()
            }
        }) {
            val hasPermissions = requireContext().hasLocationPermission()
            val locationEnabled = requireContext().isLocationEnabled()

            // For example, with permission missing and service off, the user grants permission and
            // is then sent to the location settings screen.
            if (!hasPermissions && !locationEnabled) {
                requestPermissions {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    onDismiss()
                }
            } else if(hasPermissions ) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                onDismiss()
            } else {
                // Service on but permission missing: after the grant, a location is delivered.
                requestPermissions {
                    // With closeOnChosen false the caller gets null right after the grant, without
                    // any location lookup.
                    if (!closeOnChosen) {
                        onComplete(null)
                    } else {
                        lastLocation?.let { loc ->
                            storeLocation(loc)
                            onComplete(loc)
                        } ?: collectLocation { loc ->
                            storeLocation(loc)
                            onComplete(loc)
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips the superclass implementation.
    }

    override fun onStop() {
        super.onStop()
        // Stops pending collection so no location callback runs after the fragment stops;
        // lastLocation is kept.
        locationJob?.cancel()
    }
}
