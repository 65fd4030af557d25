/*
 * Defines a GraphQL query for Apollo Kotlin that fetches the winners of a store's customer-pick
 * menu voting, taking one required input object. At request time the runtime calls
 * serializeVariables to write that input as JSON variables and sends the query text or its id. It
 * then parses the reply through adapter() into the nested Data, MenuItemVoting and Winner classes,
 * while rootField() gives the selections under the root Query type.
 */
package com.customer

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.adapter.GetCustomerPickVotingWinnersForStore_ResponseAdapter
import com.customer.adapter.GetCustomerPickVotingWinnersForStore_VariablesAdapter
import com.customer.selections.GetCustomerPickVotingWinnersForStoreSelections
import com.customer.type.GetLeaderBoardsQueryInput
import com.customer.type.Query

data class GetCustomerPickVotingWinnersForStore(
  val input: GetLeaderBoardsQueryInput,
) : com.apollographql.apollo3.api.Query<GetCustomerPickVotingWinnersForStore.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Forwards the context's flag for writing Boolean variables that have defaults; the only
    // variable here is the non-null input.
    GetCustomerPickVotingWinnersForStore_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = GetCustomerPickVotingWinnersForStore_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetCustomerPickVotingWinnersForStoreSelections.__root)
      .build()

  /**
   * A null menuItemVoting or a null winner list is kept apart from an empty list, so callers must
   * handle both.
   */
  data class Data(
    val menuItemVoting: MenuItemVoting?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItemVoting(
    val getCustomerPickVotingWinnersForStore: List<Winner>?,
  )

  data class Winner(
    val leadingMenuItemVotes: Int?,
    val leadingMenuItem: LeadingMenuItem?,
    val menuItemVoting: MenuItemVotingDetails,
  ) {
    // Text form carries the response field's type name.
    override fun toString(): String =
        "GetCustomerPickVotingWinnersForStore(leadingMenuItemVotes=$leadingMenuItemVotes, leadingMenuItem=$leadingMenuItem, menuItemVoting=$menuItemVoting)"
  }

  /**
   * __typename names the concrete type returned; onPublicCookieFlavor is filled only when that
   * type matches the inline fragment in the query text.
   */
  data class LeadingMenuItem(
    val __typename: String,
    val onPublicCookieFlavor: OnPublicCookieFlavor?,
  )

  /**
   * The two dates are typed Any, so callers must check or cast their runtime type before use.
   */
  data class MenuItemVotingDetails(
    val openDate: Any,
    val closeDate: Any,
    val menuItemVotingId: String,
    val storeId: String,
  ) {
    // Text form carries the generated response type name.
    override fun toString(): String =
        "MenuItemVoting1(openDate=$openDate, closeDate=$closeDate, menuItemVotingId=$menuItemVotingId, storeId=$storeId)"
  }

  data class OnPublicCookieFlavor(
    @property:Deprecated("No longer supported")
    val customerPickRunDate: Any?,
    val aerialImage: String?,
    val newAerialImage: String?,
    val featuredPartnerLogo: String?,
    val name: String?,
    val backgroundColor: Any?,
    val doNotFlipImage: Boolean?,
    val cookieId: String,
  )

  companion object {
    /**
     * Returned by id() as the operation's identifier.
     */
    const val OPERATION_ID: String = "cdd5ea0eccafa625c63ad6167395e8f47766e87246a5925f78fed8d18dc6b7e7"

    /**
     * Each ${'$'} emits a literal dollar sign, so "$input" reaches the server as a GraphQL
     * variable rather than being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCustomerPickVotingWinnersForStore(${'$'}input: GetLeaderBoardsQueryInput!) { menuItemVoting { getCustomerPickVotingWinnersForStore(input: ${'$'}input) { leadingMenuItemVotes leadingMenuItem { __typename ... on PublicCookieFlavor { customerPickRunDate aerialImage newAerialImage featuredPartnerLogo name backgroundColor doNotFlipImage cookieId } } menuItemVoting { openDate closeDate menuItemVotingId storeId } } } }"

    const val OPERATION_NAME: String = "GetCustomerPickVotingWinnersForStore"
  }
}
