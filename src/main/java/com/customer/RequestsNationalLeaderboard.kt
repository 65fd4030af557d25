/*
 * Defines a GraphQL query for a national leaderboard of menu-item votes, with an optional
 * identifier argument, and typed Kotlin models for its response. The Apollo runtime reads the
 * query text, name and id from the companion constants and writes variables through the variables
 * adapter. It parses responses with the response adapter into Data, and rootField supplies the
 * selection tree of the Query type.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter


import com.apollographql.apollo3.api.Optional
import com.customer.adapter.RequestsNationalLeaderboard_ResponseAdapter
import com.customer.adapter.RequestsNationalLeaderboard_VariablesAdapter
import com.customer.selections.RequestsNationalLeaderboardSelections
import com.customer.type.Query
import com.customer.type.VoteStatus

/**
 * The Optional.Absent default lets a caller leave identifier unset, which differs from
 * Optional.Present(null), an explicit null.
 */
data class RequestsNationalLeaderboard(
  val identifier: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<RequestsNationalLeaderboard.Data> {
  data class Data(
    val menuItemVoting: MenuItemVoting?
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItemVoting(
    val getNationalLeaderboard: GetNationalLeaderboard?
  )

  data class GetNationalLeaderboard(
    val leaderBoardItems: List<LeaderBoardItem>,
    val menuItemVoting: MenuItemVoting1
  )

  data class LeaderBoardItem(
    val upvoteCount: Int,
    val downvoteCount: Int,
    val voteStatus: VoteStatus,
    val rank: Int,
    val menuItem: MenuItem,
    val currentCount: Int
  )

  /**
   * onPublicCookieFlavor holds fields from the inline PublicCookieFlavor fragment in the query
   * text, so it is filled only when the item has that type.
   */
  data class MenuItem(
    val __typename: String,
    val onPublicCookieFlavor: OnPublicCookieFlavor?
  )

  data class OnPublicCookieFlavor(
    val doNotFlipImage: Boolean?,
    val cookieId: String,
    val aerialImage: String?,
    val lastSoldAt: String?,
    val myVotes: List<MyVote>?,
    val name: String?,
    val description: String?,
    val servingMethod: String?,
    val featuredPartnerLogo: String?,
    val comingSoon: Boolean?,
    val comingSoonMonth: String?
  )

  data class MyVote(
    val vote: Int,
    val userId: String
  )

  /**
   * This is separate from MenuItemVoting because this nested selection asks only for
   * menuItemVotingId.
   */
  data class MenuItemVoting1(
    val menuItemVotingId: String
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ResponseAdapter<Data> = RequestsNationalLeaderboard_ResponseAdapter.Data.obj()

  /**
   * The field tree is built from the Query type and the shared selections, so it must stay in step
   * with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(RequestsNationalLeaderboardSelections.__root).build()

  /**
   * The flag from adapterContext decides whether boolean variables that have defaults get written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = RequestsNationalLeaderboard_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  companion object {
    // id() returns this string, and Apollo can use it to name the operation, for example in
    // persisted queries.
    const val OPERATION_ID: String =
        "6c336cde0abb7f08f55bcfab113550634f6c7f7b2d84f844e04993434abea52c"

    // ${'$'} gives a literal dollar sign, since a bare $ would start a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "query RequestsNationalLeaderboard(${'$'}identifier: String) { menuItemVoting { getNationalLeaderboard(identifier: ${'$'}identifier) { leaderBoardItems { upvoteCount downvoteCount voteStatus rank menuItem { __typename ... on PublicCookieFlavor { doNotFlipImage cookieId aerialImage lastSoldAt myVotes { vote userId } name description servingMethod featuredPartnerLogo comingSoon comingSoonMonth } } currentCount } menuItemVoting { menuItemVotingId } } } }"

    const val OPERATION_NAME: String = "RequestsNationalLeaderboard"
  }
}
