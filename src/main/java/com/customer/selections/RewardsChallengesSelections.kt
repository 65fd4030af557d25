package com.customer.selections

import R4.k_2
import R4.m_2
import R4.q_2

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLString
import com.customer.type.PublicCookieFlavor
import com.customer.type.RewardPredictionAction
import com.customer.type.RewardQueries
import com.customer.type.UserRewardSummary

public object RewardsChallengesSelections {
  /**
   * These fields sit under a menuItem typed directly as PublicCookieFlavor. Unlike the
   * leaderboard's menuItem, no __typename branch guards them.
   */
  private val __menuItem: List<q_2> = listOf(
    k_2.a_2("aerialImage", GraphQLString.type).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("description", GraphQLString.type).c()
  )

  /**
   * __typename is requested here, but unlike the other lists that carry it, no type-conditioned
   * entry follows.
   */
  private val __rewardPredictionActions: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("actionId", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("isDismissed", GraphQLBoolean.type).c(),
    k_2.a_2("rewardValue", m_2.b(GraphQLFloat.type)).c(),
    k_2.a_2("rewardType", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("actionDescription", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("actionName", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("menuItem", PublicCookieFlavor.type).d(__menuItem).c()
  )

  private val __rewardSummary: List<q_2> = listOf(
    k_2.a_2("rewardPredictionActions", m_2.a(m_2.b(RewardPredictionAction.type))).d(__rewardPredictionActions).c()
  )

  private val __rewards: List<q_2> = listOf(
    k_2.a_2("rewardSummary", UserRewardSummary.type).d(__rewardSummary).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("rewards", m_2.b(RewardQueries.type)).d(__rewards).c()
  )
}
