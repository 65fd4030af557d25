/*
 * Resolves a store from its slug on the default client and writes the response into the caller's
 * ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.customer.StoreForSlug
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun StoreBySlugFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<StoreForSlug.Data>?>,
  slug: String,
) {
  val client = with(ApolloClientHolder) { client() }
  // CacheFirst with 4 hours, as for store info, lets repeated lookups of one slug come from the
  // cache.
  val dataResult = client
    .query(StoreForSlug(slug))
    .withCachePolicy(FetchPolicy.CacheFirst, 4, TimeUnit.HOURS)
  resultObject.element = dataResult.execute()
}
