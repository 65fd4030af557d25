/*
 * Fetches stores and their items near a coordinate for the map, reading the HTTP cache before the
 * network.
 */
package com.talsabex.managers

import com.talsabex.services.Service
import com.talsabex.util.extensions.httpCache
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.customer.TestStoresAndItems

object MapLocationManager {

    suspend fun queryStoresAndItemsForMap(
        latitude: Double?,
        longitude: Double?,
        timezone: String?
    ): List<TestStoresAndItems.StoresAndItemsForMap>? {
        // A missing coordinate returns an empty list without making a request. A failed request
        // instead returns null.
        if (latitude == null || longitude == null) {
            return emptyList()
        }

        val response = try {
            Service.customer
                .query(TestStoresAndItems(latitude,longitude,timezone!!))
                .httpCache(HttpFetchPolicy.CacheFirst)
                .execute()
        } catch (e: Exception) {
            null
        }

        return response?.data?.stores?.storesAndItemsForMap
    }
}
