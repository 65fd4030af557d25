/*
 * Describes a menu item voting query for a store as a tree of Apollo compiled selections under
 * menuItemVoting. It asks for three things in one request: a leaderboard explanation string, a
 * leaderboard read through a shared fragment and driven by leaderboardInput, and a list of past
 * winners driven by winnersInput. Each private list is built before the list that nests it,
 * because object properties initialize in declaration order. The public __root is the only entry
 * point.
 */
package com.customer.selections

import com.customer.fragment.selections.CustomerPicksLeaderboardSelections
import com.customer.type.DateTime
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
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
import com.apollographql.apollo3.api.CompiledFragment as CompiledInlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object VotingForStoreSelections {
  /**
   * The leaderboard may be null; when it is present, __typename lets the runtime confirm that it
   * is a LeaderBoard before the shared leaderboard fragment's fields apply.
   */
  private val _getStoreLeaderBoardV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledInlineFragment.Builder(
      typeCondition = "LeaderBoard",
      possibleTypes = listOf("LeaderBoard")
    ).selections(CustomerPicksLeaderboardSelections.__root).build()
  )

  /**
   * These fields apply only when the leading item is a PublicCookieFlavor. All are nullable except
   * cookieId, so a matching item without cookieId cannot be read.
   */
  private val _onPublicCookieFlavor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastCustomerPickRunDateStart",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "aerialImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "newAerialImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "featuredPartnerLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = HexColorCode.type
    ).build(),
    CompiledField.Builder(
      name = "doNotFlipImage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "cookieId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The leading item is typed MenuItemVotingProduct, and its fields are reached only through a
   * type check. For any other concrete type, just __typename is read.
   */
  private val _leadingMenuItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledInlineFragment.Builder(
      typeCondition = "PublicCookieFlavor",
      possibleTypes = listOf("PublicCookieFlavor")
    ).selections(_onPublicCookieFlavor).build()
  )

  /**
   * The suffix 1 keeps this list apart from _menuItemVoting below, because both sit under fields
   * named menuItemVoting at different depths. This list holds the winner's voting round, with a
   * non-null open date and ID.
   */
  private val _menuItemVoting1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "menuItemVotingId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each winner summary pairs an optional leading item with its required voting round. A null
   * round makes that summary unreadable.
   */
  private val _getCustomerPickVotingWinnersForStore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leadingMenuItem",
      type = MenuItemVotingProduct.type
    ).selections(_leadingMenuItem).build(),
    CompiledField.Builder(
      name = "menuItemVoting",
      type = MenuItemVoting.type.notNull()
    ).selections(_menuItemVoting1).build()
  )

  /**
   * Both arguments are named input on the server but come from different variables,
   * leaderboardInput and winnersInput, so the two calls can be given different inputs. The winners
   * list may be null, but its entries may not.
   */
  private val _menuItemVoting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaderBoardExplanation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "getStoreLeaderBoardV2",
      type = LeaderBoard.type
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("leaderboardInput")).build()
    )).selections(_getStoreLeaderBoardV2).build(),
    CompiledField.Builder(
      name = "getCustomerPickVotingWinnersForStore",
      type = LeaderBoardSummary.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("winnersInput")).build()
    )).selections(_getCustomerPickVotingWinnersForStore).build()
  )

  private val _root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "menuItemVoting",
      type = MenuItemVotingQueries.type
    ).selections(_menuItemVoting).build()
  )

  /**
   * __root is the field tree for the whole operation.
   */
  public val __root: List<CompiledSelection> = _root
}
