/*
 * Fetches the customer-pick voting winners matching a leaderboard filter on the default client and
 * writes the response into the caller's ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.customer.GetCustomerPickVotingWinnersForStore
import com.customer.type.GetLeaderBoardsQueryInput
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun VotingWinnersFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<GetCustomerPickVotingWinnersForStore.Data>?>,
  filter: GetLeaderBoardsQueryInput,
) {
  val client = with(ApolloClientHolder) { client() }
  // No cache policy is applied to this query.
  val dataResult = client.query(GetCustomerPickVotingWinnersForStore(filter))
  resultObject.element = dataResult.execute()
}
