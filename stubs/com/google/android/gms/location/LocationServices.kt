// Stand-in for com.google.android.gms.location.LocationServices (play-services-location needs Google Play services,
// which a JVM run doesn't have): hands out the LocationManager-backed fused location and geofencing clients.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getGeofencingClient(context: Context) = GeofencingClient(context)
}
