/*
 * Runs Mapbox geocoding searches limited to US and Canada, sent to the app's backend URL, and
 * returns the matched features.
 */
package com.talsabex.managers

import android.location.Location

import com.talsabex.BuildConfig
import com.talsabex.util.extensions.await
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.geojson.Point

import java.util.Locale

object MapBoxManager {
    // Shared builder, reconfigured on every query
    private val mapboxGeocodingBuilder: MapboxGeocoding.Builder = MapboxGeocoding.builder()
        .accessToken("pk.YOUR_MAPBOX_ACCESS_TOKEN")
        .baseUrl(BuildConfig.BACKEND_URL)
        .country(Locale.US.country, Locale.CANADA.country)

    /**
     * Suspends until the geocoding response arrives through the await extension.
     */
    suspend fun performQuery(query: String, fromLocation: Location? = null, autoComplete: Boolean = false): List<CarmenFeature> {
        val clientBuilder = mapboxGeocodingBuilder
        clientBuilder.autocomplete(autoComplete)

        if (fromLocation != null) {
            clientBuilder.proximity(
                Point.fromLngLat(fromLocation.longitude, fromLocation.latitude)
            )
        }

        clientBuilder.query(query)

        // Any failure while building or awaiting the request yields an empty list, so callers
        // cannot tell an error from a search with no matches.
        return try {
            val client = clientBuilder.build()
            client.await()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
