/*
 * Runs the customer-picks leaderboard query for the given store params on the default client and
 * stores the response in the caller's ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.customer.CustomerPicksLeaderboardForStore
import com.customer.type.GetStoreLeaderBoardQueryParams
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun CustomerPicksLeaderboardFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<CustomerPicksLeaderboardForStore.Data>?>,
  param: GetStoreLeaderBoardQueryParams,
) {
  val client = with(ApolloClientHolder) { client() }
  val dataResult = client.query(CustomerPicksLeaderboardForStore(param))
  // If execute throws, element keeps whatever value the caller had put there.
  resultObject.element = dataResult.execute()
}
