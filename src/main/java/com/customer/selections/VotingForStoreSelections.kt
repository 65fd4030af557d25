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
import compiled.CompiledArgument
import compiled.CompiledField
import compiled.CompiledInlineFragment
import compiled.CompiledSelection
import compiled.CompiledVariable
import compiled.GraphQLTypes

/**
 * Query tree for store voting. menuItemVoting holds an explanation, the store leaderboard and past
 * winners, and each list takes its own input variable.
 */
object VotingForStoreSelections {
  /**
   * __typename lets the response be matched to the fragment. The shared leaderboard fields apply
   * only when the type is LeaderBoard.
   */
  private val _getStoreLeaderBoardV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.nonNull(GraphQLString.type)
    ).build(),
    CompiledInlineFragment.Builder(
      typeCondition = "LeaderBoard",
      possibleTypes = listOf("LeaderBoard")
    ).selections(CustomerPicksLeaderboardSelections.__root).build()
  )

  /**
   * These fields are read only when leadingMenuItem is a PublicCookieFlavor. Only cookieId is
   * non-null, and every other field may be absent.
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
      type = GraphQLTypes.nonNull(GraphQLID.type)
    ).build()
  )

  /**
   * For any other product type, only __typename comes back.
   */
  private val _leadingMenuItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.nonNull(GraphQLString.type)
    ).build(),
    CompiledInlineFragment.Builder(
      typeCondition = "PublicCookieFlavor",
      possibleTypes = listOf("PublicCookieFlavor")
    ).selections(_onPublicCookieFlavor).build()
  )

  /**
   * Selections of each winner's menuItemVoting. These are separate from _menuItemVoting, which
   * holds the root field's selections under the same field name.
   */
  private val _menuItemVoting1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openDate",
      type = GraphQLTypes.nonNull(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "menuItemVotingId",
      type = GraphQLTypes.nonNull(GraphQLID.type)
    ).build()
  )

  /**
   * For each winner, leadingMenuItem may be null, but menuItemVoting is never null.
   */
  private val _getCustomerPickVotingWinnersForStore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leadingMenuItem",
      type = MenuItemVotingProduct.type
    ).selections(_leadingMenuItem).build(),
    CompiledField.Builder(
      name = "menuItemVoting",
      type = GraphQLTypes.nonNull(MenuItemVoting.type)
    ).selections(_menuItemVoting1).build()
  )

  /**
   * The operation must declare both leaderboardInput and winnersInput. The winners list may be
   * null, but its items may not.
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
      type = GraphQLTypes.list(GraphQLTypes.nonNull(LeaderBoardSummary.type))
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("winnersInput")).build()
    )).selections(_getCustomerPickVotingWinnersForStore).build()
  )

  /**
   * This comes last because it uses _menuItemVoting, and an earlier val would see null at init.
   */
  private val _root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "menuItemVoting",
      type = MenuItemVotingQueries.type
    ).selections(_menuItemVoting).build()
  )

  public val __root: List<CompiledSelection> = _root
}
