/*
 * Looks up the fastest store for an input on the default client, preferring a cached answer, and
 * writes the response into the caller's ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.customer.FindFastestStore
import com.customer.type.FindFastestStoreInput
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun FastestStoreFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<FindFastestStore.Data>?>,
  input: FindFastestStoreInput,
) {
  val client = with(ApolloClientHolder) { client() }
  // CacheFirst answers from the normalized cache when it holds this result and only then calls the
  // server; the 1-hour value is passed to withCachePolicy with it.
  val dataResult = client
    .query(FindFastestStore(input))
    .withCachePolicy(FetchPolicy.CacheFirst, 1, TimeUnit.HOURS)
  resultObject.element = dataResult.execute()
}
