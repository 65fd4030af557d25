/*
 * Describes the query that fetches customer-pick voting winners for a store as a compiled
 * selection tree: menuItemVoting, then getCustomerPickVotingWinnersForStore called with the input
 * variable, then each leaderboard summary's vote count, leading item and voting window. The
 * leading item's flavor fields are chosen through a PublicCookieFlavor type condition checked
 * against __typename. Child lists are declared above their parents because object properties
 * initialize top to bottom.
 */
package com.customer.selections

import com.customer.type.DateTime
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.LeaderBoardSummary
import com.customer.type.MenuItemVoting
import com.customer.type.MenuItemVotingProduct
import com.customer.type.MenuItemVotingQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetCustomerPickVotingWinnersForStoreSelections {
  private val __onPublicCookieFlavor: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerPickRunDate", DateTime.type).build(),
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("newAerialImage", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("backgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("doNotFlipImage", GraphQLBoolean.type).build(),
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build()
  )

  /**
   * Only a PublicCookieFlavor result gets the fields of __onPublicCookieFlavor; for any other
   * __typename the leading item carries just __typename.
   */
  private val __leadingMenuItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(__onPublicCookieFlavor).build()
  )

  /**
   * The 1 suffix keeps this list apart from __menuItemVoting further down, which holds the
   * root-level field of the same name; this one is the voting nested inside each summary, and all
   * four of its fields are non-null.
   */
  private val __menuItemVoting1: List<CompiledSelection> = listOf(
    CompiledField.Builder("openDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("closeDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("menuItemVotingId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build()
  )

  private val __getCustomerPickVotingWinnersForStore: List<CompiledSelection> = listOf(
    CompiledField.Builder("leadingMenuItemVotes", GraphQLInt.type).build(),
    CompiledField.Builder("leadingMenuItem", MenuItemVotingProduct.type).selections(__leadingMenuItem).build(),
    CompiledField.Builder("menuItemVoting", MenuItemVoting.type.notNull()).selections(__menuItemVoting1).build()
  )

  /**
   * notNull().list() gives [LeaderBoardSummary!], so the list itself may be null but no entry in
   * it may be.
   */
  private val __menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder("getCustomerPickVotingWinnersForStore", LeaderBoardSummary.type.notNull().list()).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__getCustomerPickVotingWinnersForStore).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingQueries.type).selections(__menuItemVoting).build()
  )
}
