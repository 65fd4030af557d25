/*
 * Describes the response shape of a voting query: a national leaderboard with its explanation
 * text, and a list of voting winners fetched with an input variable. Each winner carries its vote
 * count, the leading item's flavor fields through a PublicCookieFlavor fragment, and the voting
 * window with its store. Lists are declared leaf first because object properties initialize top to
 * bottom.
 */
package com.customer.selections

import com.customer.fragment.selections.CustomerPicksLeaderboardSelections
import com.customer.type.DateTime
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.LeaderBoard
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

object NationalVotingSelections {
  /**
   * The leaderboard body comes from CustomerPicksLeaderboardSelections. It is applied only when
   * the returned __typename matches LeaderBoard.
   */
  private val __getNationalLeaderboard = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LeaderBoard", listOf("LeaderBoard")).selections(CustomerPicksLeaderboardSelections.__root).build()
  )

  /**
   * Only cookieId is non-null here. A flavor with no name, images or color still parses, with
   * those fields set to null.
   */
  private val __onPublicCookieFlavor = listOf(
    CompiledField.Builder("lastCustomerPickRunDateStart", DateTime.type).build(),
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("newAerialImage", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("backgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("doNotFlipImage", GraphQLBoolean.type).build()
  )

  private val __leadingMenuItem = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(__onPublicCookieFlavor).build()
  )

  /**
   * The suffix keeps this list apart from __menuItemVoting, which serves the top-level
   * menuItemVoting field. Both lists describe a field called menuItemVoting, at different depths.
   */
  private val __menuItemVoting1 = listOf(
    CompiledField.Builder("openDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("closeDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("menuItemVotingId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build()
  )

  private val __getNationalVotingWinners = listOf(
    CompiledField.Builder("leadingMenuItemVotes", GraphQLInt.type).build(),
    CompiledField.Builder("leadingMenuItem", MenuItemVotingProduct.type).selections(__leadingMenuItem).build(),
    CompiledField.Builder("menuItemVoting", MenuItemVoting.type.notNull()).selections(__menuItemVoting1).build()
  )

  /**
   * getNationalVotingWinners passes the operation's input variable, so each distinct input value
   * is cached as its own field entry. Its elements are non-null, while the list itself may be
   * null.
   */
  private val __menuItemVoting = listOf(
    CompiledField.Builder("getNationalLeaderBoardExplanation", GraphQLString.type).build(),
    CompiledField.Builder("getNationalLeaderboard", LeaderBoard.type).selections(__getNationalLeaderboard).build(),
    CompiledField.Builder("getNationalVotingWinners", LeaderBoardSummary.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
        )).selections(__getNationalVotingWinners).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItemVoting", MenuItemVotingQueries.type).selections(__menuItemVoting).build()
  )
}
