/*
 * Runs the next-available business hours query on the alternate Apollo client and writes the
 * response into the caller's ObjectRef. Unlike the store-day hours query, it takes no store id.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.pos.NextAvailableBusinessHours
import com.pos.type.DetermineBusinessHoursInput
import com.pos.type.SourceType
import kotlin.jvm.internal.Ref
import network.ApolloClientHolder

public suspend fun NextAvailableHoursFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<NextAvailableBusinessHours.Data>?>,
  date: Optional<String?>,
  posId: String?,
  posSource: SourceType?,
  timezone: DetermineBusinessHoursInput?,
) {
  val client = with(ApolloClientHolder) { alternateClient() }
  // NetworkFirst keeps the hours current and uses the cache only if the server call fails.
  val dataResult = client
    .query(NextAvailableBusinessHours(date, posId, posSource, timezone))
    .withCachePolicy(FetchPolicy.NetworkFirst)
  resultObject.element = dataResult.execute()
}
