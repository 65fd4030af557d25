package com.customer.selections

import R4.j_2
import R4.k_2
import R4.l_2
import R4.m_2
import R4.q_2
import R4.s_2

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.LeaderBoard
import com.customer.type.LeaderBoardMenuItemUserVote
import com.customer.type.MenuItemReviewVote
import com.customer.type.MenuItemVoting
import com.customer.type.MenuItemVotingProduct
import com.customer.type.MenuItemVotingQueries
import com.customer.type.VoteStatus

/**
 * Properties initialize in declaration order. Each nested list must stay above the list that uses
 * it, with __root last.
 */
public object RequestsNationalLeaderboardSelections {
  private val __myVotes: List<q_2> = listOf(
    k_2.a_2("vote", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("userId", m_2.b(GraphQLID.type)).c()
  )

  private val __onPublicCookieFlavor: List<q_2> = listOf(
    k_2.a_2("doNotFlipImage", GraphQLBoolean.type).c(),
    k_2.a_2("cookieId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("aerialImage", GraphQLString.type).c(),
    k_2.a_2("lastSoldAt", GraphQLString.type).c(),
    k_2.a_2("myVotes", m_2.a(m_2.b(MenuItemReviewVote.type))).d(__myVotes).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("description", GraphQLString.type).c(),
    k_2.a_2("servingMethod", GraphQLString.type).c(),
    k_2.a_2("featuredPartnerLogo", GraphQLString.type).c(),
    k_2.a_2("comingSoon", GraphQLBoolean.type).c(),
    k_2.a_2("comingSoonMonth", GraphQLString.type).c()
  )

  /**
   * The cookie fields are requested only when __typename is PublicCookieFlavor. Any other item
   * type yields just its __typename.
   */
  private val __menuItem: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicCookieFlavor", listOf("PublicCookieFlavor")).b(__onPublicCookieFlavor).a()
  )

  private val __leaderBoardItems: List<q_2> = listOf(
    k_2.a_2("upvoteCount", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("downvoteCount", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("voteStatus", m_2.b(VoteStatus.type)).c(),
    k_2.a_2("rank", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("menuItem", m_2.b(MenuItemVotingProduct.type)).d(__menuItem).c(),
    k_2.a_2("currentCount", m_2.b(GraphQLInt.type)).c()
  )

  /**
   * The 1 suffix separates this inner menuItemVoting, which selects only menuItemVotingId under
   * the leaderboard, from the root-level __menuItemVoting below.
   */
  private val __menuItemVoting1: List<q_2> = listOf(
    k_2.a_2("menuItemVotingId", m_2.b(GraphQLID.type)).c()
  )

  private val __getNationalLeaderboard: List<q_2> = listOf(
    k_2.a_2("leaderBoardItems", m_2.b(m_2.a(m_2.b(LeaderBoardMenuItemUserVote.type)))).d(__leaderBoardItems).c(),
    k_2.a_2("menuItemVoting", m_2.b(MenuItemVoting.type)).d(__menuItemVoting1).c()
  )

  /**
   * getNationalLeaderboard takes one argument, "identifier".
   */
  private val __menuItemVoting: List<q_2> = listOf(
    k_2.a_2("getNationalLeaderboard", LeaderBoard.type).b(listOf(
        j_2.a_2("identifier", s_2("identifier")
        ).a()
        )).d(__getNationalLeaderboard).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("menuItemVoting", MenuItemVotingQueries.type).d(__menuItemVoting).c()
  )
}
