// Stand-in for the priority constants and the callback types of play-services-location (needs Google Play services,
// which a JVM run doesn't have), as the LocationManager-backed client uses them.
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    const val PRIORITY_LOW_POWER = 104
    const val PRIORITY_PASSIVE = 105
}

open class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
    open fun onLocationAvailability(availability: LocationAvailability) {}
}

class LocationResult private constructor(val locations: List<android.location.Location>) {
    val lastLocation: android.location.Location? get() = locations.lastOrNull()

    companion object {
        @JvmStatic
        fun create(locations: List<android.location.Location>) = LocationResult(locations)
    }
}

class LocationAvailability(val isLocationAvailable: Boolean)
