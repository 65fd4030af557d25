/*
 * Turns the callback-based Mapbox geocoding and directions requests into suspend functions, and
 * splits a geocoded feature's place name into address parts. Each await enqueues its request,
 * suspends until Retrofit calls back once, then resumes the coroutine with a value or an
 * exception.
 */
package com.talsabex.extensions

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
import retrofit2.Response

suspend fun MapboxGeocoding.await(): List<CarmenFeature> =
    suspendCoroutine { continuation ->
        this.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
                // A missing body, as Retrofit gives for an unsuccessful HTTP status, yields an
                // empty list rather than an error; only transport failures reach onFailure and
                // throw.
                continuation.resume(response.body()?.features() ?: listOf())
            }

            override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }

suspend fun MapboxDirections.await(): DirectionsRoute =
    suspendCoroutine {continuation ->
        enqueueCall(object: Callback<DirectionsResponse> {
            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                val body = response.body()
                if (body == null) {
                    continuation.resumeWithException(Error("Request failed"))
                    return
                }
                // Resumes with only the first route; the return keeps control from reaching the No
                // Data branch, since resuming a continuation twice throws IllegalStateException.
                body.routes().firstOrNull()?.let {
                    continuation.resume(it)
                    return
                }
                continuation.resumeWithException(Error("No Data"))
            }

            override fun onFailure(
                call: Call<DirectionsResponse>,
                throwable: Throwable
            ) {
                continuation.resumeWithException(throwable)
            }

        })
    }

// Splits a place name of the form "street, city, state postal, country".
fun CarmenFeature.getAddress(): CarmenAddress? =
    placeName()?.split(", ")?.let {
        // Needs at least four comma-separated parts, else the result is null; any fifth or later
        // part is ignored.
        it.getOrNull(0)
            ?.let { street ->
                it.getOrNull(1)?.let { city ->
                    it.getOrNull(2)?.let { seq ->
                        val state = seq.split(" ").dropLast(1).joinToString(" ")
                        // The last space-separated word is the postal code and the rest is the
                        // state: "New York 10001" gives state "New York" and postal "10001", while
                        // a one-word part gives an empty state.
                        val postal = seq.split(" ").takeLast(1).joinToString(" ")
                        it.getOrNull(3)?.let { country ->
                            CarmenAddress(
                                street = street,
                                city = city,
                                state = state,
                                postalCode = postal,
                                country = country
                            )
                        }
                    }
                }
            }
    }
