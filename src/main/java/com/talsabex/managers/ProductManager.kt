/*
 * Fetches cookies and ice cream through the shared Apollo client, preferring the HTTP cache over
 * the network. Each call turns any thrown exception into null, so callers see a failed request and
 * missing data alike as null.
 */
package com.talsabex.managers

import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.backend.FetchCookie
import com.backend.FetchCookies
import com.backend.FetchIceCream
import com.backend.fragment.Cookie
import com.talsabex.services.Service
import com.talsabex.util.extensions.httpCache

object ProductManager {
    /**
     * Each entry is the Cookie fragment of one result in response order, or null where the
     * response entry is null.
     */
    suspend fun fetchCookies(cookieIds: List<String>): List<Cookie?>? {
        return try {
            Service.apollo.query(FetchCookies(cookieIds))
                .httpCache(HttpFetchPolicy.CacheFirst)
                .execute()

        } catch (e: Exception) {
            null
        }?.data?.cookies?.map { it?.cookie }
    }

    suspend fun fetchCookie(cookieId: String): Cookie? {
        return try {
            Service.apollo.query(FetchCookie(cookieId))
                .httpCache(HttpFetchPolicy.CacheFirst)
                .execute()

        } catch (e: Exception) {
            null
        }?.data?.cookie?.cookie
    }

    /**
     * The ice cream is read from the privateIceCream field of the response.
     */
    suspend fun fetchIceCream(iceCreamId: String): FetchIceCream.IceCream? {
        return try {
            Service.apollo.query(FetchIceCream(iceCreamId))
                .httpCache(HttpFetchPolicy.CacheFirst)
                .execute()

        } catch (e: Exception) {
            null
        }?.data?.privateIceCream?.iceCream
    }
}
