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
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Nested lists come first because the object's properties initialize in textual order, and __root
 * reads all of them.
 */
object NationalVotingSelections {
  private val __getNationalLeaderboard = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("LeaderBoard", listOf("LeaderBoard")).b(CustomerPicksLeaderboardSelections.__root).a()
  )

  /**
   * Flavor fields are listed here directly rather than through a fragment, so the winner's flavor
   * shape is defined only in this file.
   */
  private val __onPublicCookieFlavor = listOf(
    k_2.a_2("lastCustomerPickRunDateStart", DateTime.type).c(),
    k_2.a_2("aerialImage", GraphQLString.type).c(),
    k_2.a_2("newAerialImage", GraphQLString.type).c(),
    k_2.a_2("featuredPartnerLogo", GraphQLString.type).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("backgroundColor", HexColorCode.type).c(),
    k_2.a_2("cookieId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("doNotFlipImage", GraphQLBoolean.type).c()
  )

  private val __leadingMenuItem = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicCookieFlavor", listOf("PublicCookieFlavor")).b(__onPublicCookieFlavor).a()
  )

  /**
   * The name ends in 1 because __menuItemVoting already names the list for the top-level
   * menuItemVoting field.
   */
  private val __menuItemVoting1 = listOf(
    k_2.a_2("openDate", m_2.b(DateTime.type)).c(),
    k_2.a_2("closeDate", m_2.b(DateTime.type)).c(),
    k_2.a_2("menuItemVotingId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("storeId", m_2.b(GraphQLID.type)).c()
  )

  private val __getNationalVotingWinners = listOf(
    k_2.a_2("leadingMenuItemVotes", GraphQLInt.type).c(),
    k_2.a_2("leadingMenuItem", MenuItemVotingProduct.type).d(__leadingMenuItem).c(),
    k_2.a_2("menuItemVoting", m_2.b(MenuItemVoting.type)).d(__menuItemVoting1).c()
  )

  /**
   * Only getNationalVotingWinners takes an argument ("input"). The explanation and leaderboard
   * fields are requested without one.
   */
  private val __menuItemVoting = listOf(
    k_2.a_2("getNationalLeaderBoardExplanation", GraphQLString.type).c(),
    k_2.a_2("getNationalLeaderboard", LeaderBoard.type).d(__getNationalLeaderboard).c(),
    k_2.a_2("getNationalVotingWinners", m_2.a(m_2.b(LeaderBoardSummary.type))).b(listOf(
        j_2.a_2("input", s_2("input")).a()
        )).d(__getNationalVotingWinners).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2("menuItemVoting", MenuItemVotingQueries.type).d(__menuItemVoting).c()
  )
}
