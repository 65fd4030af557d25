/*
 * Runs the store voting query from leaderboard params plus a filter on the default client and
 * writes the response into the caller's ObjectRef.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.customer.VotingForStore
import com.customer.type.GetLeaderBoardsQueryInput
import com.customer.type.GetStoreLeaderBoardQueryParams
import kotlin.jvm.internal.Ref
import app.network.ApolloClientHolder

public suspend fun LeaderBoardVotingFetch(
  resultObject: Ref.ObjectRef<ApolloResponse<VotingForStore.Data>?>,
  leaderBoardQueryParams: GetStoreLeaderBoardQueryParams,
  filter: GetLeaderBoardsQueryInput,
) {
  val client = with(ApolloClientHolder) { client() }
  // No cache policy is set, so the client's default fetch policy applies.
  val dataResult = client.query(VotingForStore(leaderBoardQueryParams, filter))
  resultObject.element = dataResult.execute()
}
