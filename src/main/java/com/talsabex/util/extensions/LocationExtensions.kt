/*
 * Wraps fused-provider location callbacks in a Flow, formats the distance from a point to optional
 * coordinates as a localized plural string, and tests whether a point lies within a radius. The
 * Location overloads convert to LatLng and delegate; the region check picks miles for the US and
 * kilometres elsewhere. Both isWithinDistance overloads treat a missing or unparsable coordinate
 * as inside the radius.
 */
package com.talsabex.util.extensions

import android.content.Context
import android.location.Location
import android.os.Looper
import com.auth.type.Region
import com.talsabex.util.locale.LocaleUtil
import com.customer.fragment.MapStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each collector registers its own callback; updates arrive on the main looper and stop when
 * collection ends, because awaitClose unregisters the callback.
 */
fun FusedLocationProviderClient.locationFlow(): Flow<Location?> = callbackFlow {

        val callback = object : LocationCallback() {

            override fun onLocationResult(result: LocationResult) {
                // An exception while reading the result reaches collectors as a null location
                // instead of escaping the callback; a result without a last location emits
                // nothing.
                try { result.lastLocation?.let { last -> trySend(last) } } catch (e: Exception) { trySend(null) }
            }
        }

        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL)
            .setMinUpdateIntervalMillis(FASTEST_INTERVAL)
            .build()

        // If registration fails, collectors first see a null and then the flow ends with that
        // exception.
        this@locationFlow.requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnFailureListener { e ->
                trySend(null)
                close(e)
            }

        awaitClose { removeLocationUpdates(callback) }
    }

fun Location.getDistanceString(context: Context, latitude: Double?, longitude: Double?): String? = this
    .toLatLng()
    .getDistanceString(context, latitude, longitude)

fun LatLng.getDistanceString(
    context: Context,
    latitude: Double?,
    longitude: Double?,
    stringResourceType: DistanceResourceType = DistanceResourceType()
): String? = latitude?.let { lat ->
    longitude?.let { long ->
        this.distanceMiles(lat, long)?.let { distance ->

            val isUSRegion = LocaleUtil.getTalsabexDefaultRegion() ==
                    Region.US

            if (isUSRegion) {

                // Going through toString keeps the decimal the double prints as, so 0.3 truncates
                // to 0.3 instead of 0.2 from its binary expansion; DOWN cuts rather than rounds,
                // e.g. 2.58 becomes 2.5, and the plural quantity is its integer part, 2.
                val roundedDistance = BigDecimal(distance.toString())
                    .setScale(1, RoundingMode.DOWN)
                    .toDouble()

                return context.resources.getQuantityString(
                    stringResourceType.usResource,
                    roundedDistance.toInt(),
                    roundedDistance
                )
            } else {
                // Same truncation after converting to kilometres: 2.58 times 1.609344 is
                // 4.1521..., shown as 4.1 with plural quantity 4.
                val convertedDistance = BigDecimal(distance.toString())
                    .multiply(
                        BigDecimal(
                            MILES_TO_KM_FACTOR.toString()
                        )
                    )
                    .setScale(1, RoundingMode.DOWN)
                    .toDouble()

                return context.resources.getQuantityString(
                    stringResourceType.otherResource,
                    convertedDistance.toInt(),
                    convertedDistance
                )
            }
        }
    }
}

fun Location.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)

fun MapStore?.isWithinDistance(
    fromPositionLat: Double?,
    fromPositionLong: Double?,
    meterRadius: Float = 300000f,
): Boolean = fromPositionLat?.let { fromLat ->
    fromPositionLong?.let { fromLong ->
        isWithinDistance(
            this?.latitude,
            this?.longitude,
            fromLat,
            fromLong,
            meterRadius
        )
    }
} ?: true

fun isWithinDistance(
    toPositionLat: String?,
    toPositionLong: String?,
    fromPositionLat: Double?,
    fromPositionLong: Double?,
    meterRadius: Float = 300000f,
): Boolean = if (fromPositionLat == null || fromPositionLong == null) {
    true
} else {
    val lat = toPositionLat?.toDoubleOrNull() ?: return true
    val long = toPositionLong?.toDoubleOrNull() ?: return true

    FloatArray(1).let {
        Location.distanceBetween(
            fromPositionLat,
            fromPositionLong,
            lat,
            long,
            it
        )

        // distanceBetween writes the distance in metres into slot 0, so the default radius of
        // 300000f is 300 km.
        it[0] < meterRadius
    }
}

private const val UPDATE_INTERVAL = 20000L
private const val FASTEST_INTERVAL: Long = 2000
private const val MILES_TO_KM_FACTOR = 1.609344
