/*
 * Measures and formats distances from a position, and streams location fixes. Distances come from
 * distanceMiles and are shown in miles for the US region, otherwise converted to kilometres, each
 * truncated to one decimal. Radius checks use metres from Location.distanceBetween and let unknown
 * coordinates pass. Fixes arrive through a location callback that feeds a Flow, and the callback
 * is removed when collection ends.
 */
package com.talsabex.util.extensions

import com.talsabex.R
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import app.locale.LocaleManager
import com.auth.type.Region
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

@Deprecated("Repeat of toLatLng in LocationExtensions.kt", level = DeprecationLevel.HIDDEN)
fun Location.toLatLng() = LatLng(latitude, longitude)

fun LatLng.formatDistance(
	context: Context,
	latitude: Double?,
	longitude: Double?,
	stringResourceType: ButtonLabels = ButtonLabels(R.plurals.distance_in_miles, R.plurals.distance_in_km)
): String? = if (latitude == null || longitude == null) null else {
	// The result is null when either start coordinate is null or when distanceMiles returns null.
	this.distanceMiles(
		startLatitude = latitude,
		startLongitude = longitude
	)?.let {
		// Parsing it.toString() makes BigDecimal hold the printed decimal value, not the binary
		// expansion. RoundingMode.DOWN truncates, so 2.79 miles shows as 2.7, and the plural form
		// is chosen from the integer part (2).
		if (LocaleManager.getRegion() == Region.US) {
			BigDecimal(it.toString())
				.setScale(1, RoundingMode.DOWN)
				.toDouble()
				.let { distanceMiles ->
					context.resources.getQuantityString(
						stringResourceType.getPositiveLabelRes(),
						distanceMiles.toInt(),
						distanceMiles
					)
				}
		} else {
			// Converts to kilometres before truncating: 2.79 miles times 1.609344 is 4.49006976
			// km, which is shown as 4.4 and uses the plural form for 4.
			BigDecimal(it.toString())
				.multiply(BigDecimal(1.609344.toString()))
				.setScale(1, RoundingMode.DOWN)
				.toDouble()
				.let { distanceKilometers ->
					context.resources.getQuantityString(
						stringResourceType.getNegativeLabelRes(),
						distanceKilometers.toInt(),
						distanceKilometers
					)
				}
		}
	}
}

fun Location.formatLocation(
	context: Context,
	latitude: Double?,
	longitude: Double?
): String? {
	// The receiver Location is the end point and the arguments are the start point, matching
	// formatDistance's parameters.
	return if (latitude != null && longitude != null)
		this.toLatLng().formatDistance(context, latitude, longitude) else null
}

/**
 * Coordinates that cannot be checked count as inside. A null second point, or a first point that
 * is null or does not parse as a number, gives true. The default radius is 300 km, expressed in
 * metres.
 */
fun isWithinRadius(
	latitude1: String?,
	longitude1: String?,
	latitude2: Double?,
	longitude2: Double?,
	radius: Float = 300_000f
): Boolean {
	return if (latitude2 != null && longitude2 != null) {
		val latitude1Double = latitude1?.toDoubleOrNull()
		val longitude1Double = longitude1?.toDoubleOrNull()

		if (latitude1Double != null && longitude1Double != null) {
			// distanceBetween writes the distance in metres into the first slot. A one-element
			// array requests the distance only, without bearings.
			FloatArray(1).let {
				Location.distanceBetween(
					latitude2,
					longitude2,
					latitude1Double,
					longitude1Double,
					it
				)
				// The comparison is strict, so a point exactly on the radius counts as outside.
				it[0] < radius
			}
		} else true
	} else true
}


@SuppressLint("MissingPermission")
fun FusedLocationProviderClient.locationUpdatesFlow(): Flow<Location?> = callbackFlow {
	val callback = object : LocationCallback() {
		override fun onLocationResult(locationResult: LocationResult) {
			try {
				// A result without a last location sends nothing; an exception thrown while
				// sending makes the flow emit null instead.
				locationResult.lastLocation?.let { trySend(it) }
			} catch (e: Exception) {
				trySend(null)
			}
		}
	}

	// Create high-accuracy request
	val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 20000L)
		.setMinUpdateIntervalMillis(2000L)
		.build()

	// Callbacks run on the main looper. If registration fails, the flow emits null and then closes
	// with the failure as its cause, so collectors receive that exception.
	requestLocationUpdates(request, callback, Looper.getMainLooper())
		.addOnFailureListener {
			trySend(null)
			close(it)
		}

	// awaitClose keeps the producer running until the collector cancels or the flow closes, then
	// unregisters the callback so that updates stop.
	awaitClose {
		removeLocationUpdates(callback)
	}
}
