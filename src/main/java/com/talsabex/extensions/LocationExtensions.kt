/*
 * Streams device location fixes as a cold Flow backed by the fused provider. Collecting starts
 * high-accuracy updates with a 20-second interval and a 2-second fastest interval. Each callback
 * pushes its latest fix into the flow, and a failed registration closes the flow with that error.
 * Cancelling collection unregisters the callback.
 */
package com.talsabex.extensions

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private const val UPDATE_INTERVAL = (1000 * 20).toLong() // 20 seconds
private const val FASTEST_INTERVAL = (1000 * 2).toLong() // 2 seconds

fun FusedLocationProviderClient.locationFlow(): Flow<Location> = callbackFlow {
    val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(UPDATE_INTERVAL)
        .setFastestInterval(FASTEST_INTERVAL)

    val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result?.let {
                try {
                    // trySend does not suspend, so the main-looper callback never blocks, and a
                    // fix that cannot be buffered is dropped.
                    it.lastLocation?.let { location -> trySend(location) }
                } catch (e: Exception) {

                }
            } ?: return
        }
    }

    requestLocationUpdates(
        request,
        callback,
        Looper.getMainLooper()
    ).addOnFailureListener { e ->
        close(e)
    }

    // Keeps the producer alive until the collector cancels; callbackFlow throws if its block ends
    // without awaitClose.
    awaitClose {
        removeLocationUpdates(callback)
    }
}
