/*
 * Searches public store info with a prebuilt payload on the default client and writes the response
 * into the caller's ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.customer.PublicStoreInfoSearch
import com.customer.type.PublicStoreInfoSearchPayload
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun PublicStoreSearchFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<PublicStoreInfoSearch.Data>?>,
  payload: PublicStoreInfoSearchPayload,
) {
  val client = with(ApolloClientHolder) { client() }
  // CacheFirst with a one-day value means an identical payload is answered from the cache before
  // the network is tried.
  val dataResult = client
    .query(PublicStoreInfoSearch(payload))
    .withCachePolicy(FetchPolicy.CacheFirst, 1, TimeUnit.DAYS)
  resultObject.element = dataResult.execute()
}
