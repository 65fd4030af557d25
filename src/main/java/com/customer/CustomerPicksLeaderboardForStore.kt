/*
 * Describes a GraphQL query that fetches a store's menu-item voting leaderboard, the leaderboard
 * explanation text and the user's remaining votes for the month, keyed by a single input value. A
 * client sends it using document(), name() or id(), writes the input with serializeVariables(),
 * and reads the reply through adapter() into the nested Data, MenuItemVoting and
 * GetStoreLeaderBoard classes.
 */
package com.customer

import com.customer.adapter.CustomerPicksLeaderboardForStore_ResponseAdapter
import com.customer.adapter.CustomerPicksLeaderboardForStore_VariablesAdapter
import com.customer.fragment.CustomerPicksLeaderboard
import com.customer.selections.CustomerPicksLeaderboardForStoreSelections
import com.customer.type.GetStoreLeaderBoardQueryParams
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query as GraphQlOperation

/**
 * As a data class whose only property is input, two instances are equal exactly when their inputs
 * are equal.
 */
data class CustomerPicksLeaderboardForStore(
  val input: GetStoreLeaderBoardQueryParams,
) : GraphQlOperation<CustomerPicksLeaderboardForStore.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The Data adapter is wrapped by obj(), so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CustomerPicksLeaderboardForStore_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The variables adapter writes the input. The flag from the adapter context is passed along
    // and decides whether boolean variables that have default values are written.
    CustomerPicksLeaderboardForStore_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * The selection tree is rooted at a field named data of the Query type, using this query's
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(CustomerPicksLeaderboardForStoreSelections.__root).build()

  data class Data(
    val menuItemVoting: MenuItemVoting?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItemVoting(
    val getStoreLeaderBoard: GetStoreLeaderBoard?,
    val leaderBoardExplanation: String?,
    val getUserRemainingVotesForMonth: Int?,
  )

  /**
   * __typename names the concrete GraphQL type returned. The leaderboard fields are held in
   * customerPicksLeaderboard because the query spreads the CustomerPicksLeaderboard fragment at
   * this point.
   */
  data class GetStoreLeaderBoard(
    val __typename: String,
    val customerPicksLeaderboard: CustomerPicksLeaderboard,
  )

  companion object {
    const val OPERATION_ID: String = "e91e6094b0c1c7166889cbb0abdda1543811d49165c2f07544d0be663283b9c8"

    /**
     * The getter builds the query text followed by the fragment text, because the query spreads
     * that fragment and both must be sent together. The ${'$'} form produces a literal dollar sign
     * for the variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerPicksLeaderboardForStore(${'$'}input: GetStoreLeaderBoardQueryParams!) { menuItemVoting { getStoreLeaderBoard(input: ${'$'}input) { __typename ...CustomerPicksLeaderboard } leaderBoardExplanation getUserRemainingVotesForMonth } } " +
          " fragment CustomerPicksLeaderboard on LeaderBoard { leaderBoardItems { currentCount menuItem { __typename ... on PublicCookieFlavor { aerialImage newAerialImage name featuredPartnerLogo cookieId } } rank voted } menuItemVoting { menuItemVotingId openDate closeDate } store { name address timezone } usersVotesLeftForMonth }"

    const val OPERATION_NAME: String = "CustomerPicksLeaderboardForStore"
  }
}
