/*
 * Fetches tour data through the customer GraphQL client and turns any caught failure into null, so
 * callers only need a null check. Each method runs one query while catching exceptions from
 * execution, then separately guards the walk through the nested response fields.
 */
package com.talsabex.managers

import com.talsabex.services.Service
import com.talsabex.util.extensions.httpCache
import com.customer.ActiveTour
import com.customer.ActiveTourMarketingBanner
import com.customer.Tour
import com.customer.fragment.TourData
import com.apollographql.apollo3.cache.http.HttpFetchPolicy

object TourManager {
    suspend fun fetchActiveTour(): TourData? {
        val response = try {
            Service.customer.query(ActiveTour()).execute()
        } catch (e: Exception) {
            null
        }

        return try {
            response?.data?.tour?.activeTour?.tourData
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchActiveTourMarketingBanner(): ActiveTourMarketingBanner.ActiveTour? {
        val response = try {
            // Only this query asks for a cache-first HTTP fetch, so a stored response can answer
            // it before the network is tried.
            Service.customer.query(ActiveTourMarketingBanner()).httpCache(HttpFetchPolicy.CacheFirst).execute()
        } catch (e: Exception) {
            null
        }

        return try {
            response?.data?.tour?.activeTour
        } catch (e: Exception) {
            null
        }
    }
    
    suspend fun fetchTourById(tourId: String): TourData? {
        val response = try {
            Service.customer.query(Tour(tourId)).execute()
        } catch (e: Exception) {
            null
        }

        return try {
            // This path goes through tour.tour, the tour picked by tourId, instead of
            // tour.activeTour.
            response?.data?.tour?.tour?.tourData
        } catch (e: Exception) {
            null
        }
    }
}
