/*
 * Builds a store search payload from free text and optional coordinates and runs the search on the
 * default client with a one-day cache-first policy. It writes the response into the caller's
 * ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.customer.PublicStoreSearchResult
import com.customer.type.CoordinatesInput
import com.customer.type.PublicStoreInfoSearchPayload
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun StoreSearchResultFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<PublicStoreSearchResult.Data>?>,
  queryText: String,
  coordinates: CoordinatesInput?,
) {
  val client = with(ApolloClientHolder) { client() }
  // presentIfNotNull turns null into Optional.Absent, so an empty queryText or null coordinates
  // are left out of the payload, while "pizza" is sent as Present("pizza").
  val dataResult = client
    .query(
      PublicStoreSearchResult(
        PublicStoreInfoSearchPayload(
          // An empty query text is sent as absent
          Optional.presentIfNotNull(queryText.takeIf { it.isNotEmpty() }),
          Optional.presentIfNotNull(coordinates),
        )
      )
    )
    .withCachePolicy(FetchPolicy.CacheFirst, 1, TimeUnit.DAYS)
  resultObject.element = dataResult.execute()
}
