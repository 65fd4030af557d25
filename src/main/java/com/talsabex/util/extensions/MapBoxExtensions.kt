/*
 * Bridges Mapbox's Retrofit enqueue callbacks to suspend functions and splits a geocoding result's
 * place name into address parts. Each await resumes once, from whichever callback Retrofit
 * invokes.
 */
package com.talsabex.util.extensions

import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback

suspend fun MapboxGeocoding.await(): List<CarmenFeature> = suspendCoroutine { continuation ->
    this.enqueueCall(object : Callback<GeocodingResponse> {
        override fun onResponse(
            call: Call<GeocodingResponse>,
            response: retrofit2.Response<GeocodingResponse>
        ) {
            // A missing body, as for an error response, yields an empty list instead of an
            // exception.
            response.body()?.let {
                continuation.resume(it.features())
            }
                ?: continuation.resume(emptyList())
        }

        override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}

suspend fun MapboxDirections.await(): DirectionsRoute = suspendCoroutine { continuation ->
    enqueueCall(object : Callback<DirectionsResponse> {
        override fun onResponse(
            call: Call<DirectionsResponse>,
            response: retrofit2.Response<DirectionsResponse>
        ) {
            // Only the first route is returned; an empty route list and a missing body both fail
            // the call with an Error.
            response.body()?.let { body ->
                val data = body.routes().firstOrNull()
                data?.let {
                    continuation.resume(it)
                } ?: run {
                    continuation.resumeWithException(Error("No Data"))
                }

            } ?: run {
                continuation.resumeWithException(Error("Request failed"))
            }
        }

        override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
            continuation.resumeWithException(throwable)
        }
    })
}

/**
 * Expects a place name of at least four parts joined by ", "; e.g. "1 A St, Town, Some State
 * 12345, Land" gives "1 A St", "Town", "Some State", "12345" and "Land", the third part being
 * split at its last space. Fewer than four parts or a null place name returns null, and parts
 * after the fourth are ignored.
 */
fun CarmenFeature.getAddress(): CarmenAddress? {
    val placeNameList = placeName()
        ?.split(", ") ?: return null

    return CarmenAddress(
        placeNameList.getOrNull(0) ?: return null,
        placeNameList.getOrNull(1) ?: return null,
        placeNameList.getOrNull(2)?.split(" ")?.dropLast(1)?.joinToString(" ") ?: return null,
        placeNameList.getOrNull(2)?.split(" ")?.takeLast(1)?.joinToString(" ") ?: return null,
        placeNameList.getOrNull(3) ?: return null,
    )
}
