/*
 * Describes a GraphQL query that fetches a store's menu item voting: a leaderboard explanation, a
 * store leaderboard read through the CustomerPicksLeaderboard fragment, and a list of voting
 * winners. When serializeVariables runs, the two constructor inputs are written as
 * $leaderboardInput and $winnersInput through the variables adapter. The response adapter parses
 * the JSON reply into the nested Data classes, whose shapes mirror the selection sets in
 * OPERATION_DOCUMENT. The id, document and name overrides return the companion constants.
 */
package com.customer

import com.customer.adapter.VotingForStore_ResponseAdapter
import com.customer.adapter.VotingForStore_VariablesAdapter
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.selections.VotingForStoreSelections
import com.customer.type.GetLeaderBoardsQueryInput
import com.customer.type.GetStoreLeaderBoardQueryParams
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class VotingForStore(
  val leaderboardInput: GetStoreLeaderBoardQueryParams,
  val winnersInput: GetLeaderBoardsQueryInput
) : com.apollographql.apollo3.api.Query<VotingForStore.Data> {
  /**
   * The root field is "data" of the schema Query type, and its selections come from
   * VotingForStoreSelections.__root, so they must match the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
      .selections(VotingForStoreSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = VotingForStore_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The last argument passes the adapter context's setting on whether boolean variables that
    // have default values are written.
    VotingForStore_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  data class MenuItemVoting(
    val leaderBoardExplanation: String?,
    val getStoreLeaderBoardV2: GetStoreLeaderBoardV2?,
    val getCustomerPickVotingWinnersForStore: List<GetCustomerPickVotingWinnersForStore>?,
  )

  /**
   * onPublicCookieFlavor is filled only when the item's __typename meets the PublicCookieFlavor
   * type condition; otherwise it is null.
   */
  data class LeadingMenuItem(
    val __typename: String,
    val onPublicCookieFlavor: OnPublicCookieFlavor?,
  )

  /**
   * menuItemVoting is required here, while leadingMenuItem may be null.
   */
  data class GetCustomerPickVotingWinnersForStore(
    val leadingMenuItem: LeadingMenuItem?,
    val menuItemVoting: MenuItemVoting1,
  )

  data class GetStoreLeaderBoardV2(
    val __typename: String,
    val customerPicksLeaderboard: CustomerPicksLeaderboard,
  )

  data class OnPublicCookieFlavor(
    val lastCustomerPickRunDateStart: Any?,
    val aerialImage: String?,
    val newAerialImage: String?,
    val featuredPartnerLogo: String?,
    val name: String?,
    val backgroundColor: Any?,
    val doNotFlipImage: Boolean?,
    val cookieId: String,
  )

  /**
   * This is a separate class from MenuItemVoting because this selection holds only openDate and
   * menuItemVotingId; openDate is typed Any, so callers must cast it.
   */
  data class MenuItemVoting1(
    val openDate: Any,
    val menuItemVotingId: String,
  )

  companion object {
    /**
     * id() returns this value unchanged.
     */
    const val OPERATION_ID: String = "d013cd4d9524ff4819e047d9b998b2b71391034a853b8404c0b3d81ee1c44a17"

    const val OPERATION_NAME: String = "VotingForStore"

    /**
     * The fragment definition is appended after the query so that the ...CustomerPicksLeaderboard
     * spread resolves within one document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VotingForStore(\$leaderboardInput: GetStoreLeaderBoardQueryParams!, \$winnersInput: GetLeaderBoardsQueryInput!) { menuItemVoting { leaderBoardExplanation getStoreLeaderBoardV2(input: \$leaderboardInput) { __typename ...CustomerPicksLeaderboard } getCustomerPickVotingWinnersForStore(input: \$winnersInput) { leadingMenuItem { __typename ... on PublicCookieFlavor { lastCustomerPickRunDateStart aerialImage newAerialImage featuredPartnerLogo name backgroundColor doNotFlipImage cookieId } } menuItemVoting { openDate menuItemVotingId } } } }  fragment CustomerPicksLeaderboard on LeaderBoard { leaderBoardItems { currentCount menuItem { __typename ... on PublicCookieFlavor { aerialImage newAerialImage name featuredPartnerLogo cookieId } } rank voted } menuItemVoting { menuItemVotingId openDate closeDate } store { name address timezone } usersVotesLeftForMonth }"
  }

  /**
   * menuItemVoting is nullable, so a reply may carry no voting data at all.
   */
  data class Data(
    val menuItemVoting: MenuItemVoting?,
  ) : com.apollographql.apollo3.api.Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
