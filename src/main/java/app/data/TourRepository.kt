/*
 * Loads tour data over GraphQL through the shared Apollo client, with one suspend function per
 * query. Each function returns null when the request throws or when any level of the response path
 * is missing, so callers can't tell a failed request from an absent tour.
 */
package app.data

import com.talsabex.util.extensions.withCachePolicy
import com.customer.ActiveTour
import com.customer.ActiveTourMarketingBanner
import com.customer.Tour
import app.network.ApolloClientHolder
import com.customer.fragment.TourData
import com.apollographql.apollo3.cache.normalized.FetchPolicy

object TourRepository {
    suspend fun fetchActiveTour(): TourData? {
        return try {
            val response = ApolloClientHolder.apolloClient().query(ActiveTour()).execute()
            response.data?.tour?.activeTour?.tourData
        } catch (_: Exception) {
            null
        }
    }

    suspend fun fetchMarketingBanner(): ActiveTourMarketingBanner.ActiveTour? {
        return try {
            val apolloCall = ApolloClientHolder.apolloClient()
                .query(ActiveTourMarketingBanner())
                .withCachePolicy(FetchPolicy.CacheFirst)
            val response = apolloCall.execute()
            response.data?.tour?.activeTour
        } catch (_: Exception) {
            null
        }
    }

    suspend fun fetchTour(tourId: String): TourData? {
        return try {
            val response = ApolloClientHolder.apolloClient().query(Tour(tourId)).execute()
            response.data?.tour?.tour?.tourData
        } catch (_: Exception) {
            null
        }
    }
}
