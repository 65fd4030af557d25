package com.customer.selections

import R4.j_2
import R4.k_2
import R4.m_2
import R4.q_2
import R4.s_2

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.MenuItemUserVoteResult
import com.customer.type.MenuItemVotingMutations

public object RequestsDownVoteSelections {
  private val __downVote: List<q_2> = listOf(
    k_2.a_2("error", GraphQLString.type).c(),
    k_2.a_2("success", m_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * downVote takes one argument, "input". Its result fields come from __downVote, which must be
   * declared above so it is initialized first.
   */
  private val __menuItemVoting: List<q_2> = listOf(
    k_2.a_2("downVote", m_2.b(MenuItemUserVoteResult.type)).b(listOf(
        j_2.a_2("input", s_2("input")
        ).a()
        )).d(__downVote).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("menuItemVoting", MenuItemVotingMutations.type).d(__menuItemVoting).c()
  )
}
