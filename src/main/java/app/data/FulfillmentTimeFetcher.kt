/*
 * Asks the server whether a store can fulfil an order at a requested time and returns the nested
 * validation result. The time is normalised first, then sent with the store, source and order
 * amount on the IO dispatcher under a network-first cache policy. Null covers both a failed call
 * and any missing field along the response path.
 */
package app.data

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.network.ApolloClientHolder
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.plusMinutes
import com.talsabex.util.extensions.withCachePolicy
import com.pos.ValidateFulfillmentTime
import com.pos.fragment.ValidateFulfillmentTimeResult
import com.pos.type.ValidateFulfillmentTimeInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import app.cache.CachePolicy

/**
 * Utility for validating a fulfillment time with the server.
 */
object FulfillmentTimeFetcher {

    suspend fun fetchFulfillmentTime(
        storeId: String,
        sourceId: String,
        requestedFullfillmentTime: String,
        proposedOrderAmount: Int,
    ): ValidateFulfillmentTimeResult? {
        // A requested time in the past is replaced by one just after now.
        val fixedTime =
            if (requestedFullfillmentTime.parseDateTimeOrDate()?.before(Date()) == true) {
                // For example, a time an hour ago is sent as now plus one minute in ISO-8601; an
                // unparseable string gives null, fails the check and is sent unchanged.
                Date().plusMinutes(1).epochToIso8601()
            } else {
                requestedFullfillmentTime
            }

        val response =
            withContext(Dispatchers.IO) {
                // Any exception from building or running the query becomes a null response instead
                // of propagating.
                try {
                    ApolloClientHolder
                        .apolloClient()
                        .query(
                            ValidateFulfillmentTime(
                                ValidateFulfillmentTimeInput(
                                    storeId = storeId,
                                    sourceId = sourceId,
                                    pickupTime = fixedTime,
                                    proposedOrderAmount = proposedOrderAmount,
                                ),
                            ),
                        ).withCachePolicy(FetchPolicy.NetworkFirst)
                        .execute()
                } catch (e: Exception) {
                    null
                }
            }

        // Each safe call turns a missing level of the response into a null return.
        return response?.data
            ?.public
            ?.validateFulfillmentTime
            ?.validateFulfillmentTimeResult
    }
}
