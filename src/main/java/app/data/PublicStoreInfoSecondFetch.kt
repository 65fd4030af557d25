/*
 * Issues the same PublicStoreInfo query, client and cache settings as PublicStoreInfoFetch,
 * writing the response into the caller's ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.customer.PublicStoreInfo
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun PublicStoreInfoSecondFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<PublicStoreInfo.Data>?>,
  storeId: String,
) {
  val client = with(ApolloClientHolder) { client() }
  // Because the query and arguments are the same, either fetch can be answered from data the other
  // cached.
  val dataResult = client
    .query(PublicStoreInfo(storeId))
    .withCachePolicy(FetchPolicy.CacheFirst, 4, TimeUnit.HOURS)
  resultObject.element = dataResult.execute()
}
