/*
 * Runs the business-hours query for one store day on the alternate Apollo client. It passes the
 * response back through the caller's ObjectRef instead of returning it.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.pos.BusinessHoursForStoreDay
import com.pos.type.DetermineBusinessHoursInput
import com.pos.type.SourceType
import kotlin.jvm.internal.Ref
import network.ApolloClientHolder

public suspend fun BusinessHoursFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<BusinessHoursForStoreDay.Data>?>,
  date: Optional<String?>,
  posId: String?,
  posSource: SourceType?,
  storeId: String?,
  timezone: DetermineBusinessHoursInput?,
) {
  val client = with(ApolloClientHolder) { alternateClient() }
  // NetworkFirst asks the server first and falls back to the normalized cache only when the
  // network request fails.
  val dataResult = client
    .query(BusinessHoursForStoreDay(date, posId, posSource, storeId, timezone))
    .withCachePolicy(FetchPolicy.NetworkFirst)
  resultObject.element = dataResult.execute()
}
