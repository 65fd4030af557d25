package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.RewardPerkType
import s4.k_2
import s4.m_2
import s4.q_2

public object RewardPerkSelections {
  /**
   * Shared with RewardTierSelections, which embeds this list for every reward perk of a tier.
   */
  public val __root: List<q_2> = listOf(
    k_2.a_2(
      "rewardTierId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "autoAppliedDiscountId",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "freeUpgradeId",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "rewardPerkId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "type",
      m_2.b(RewardPerkType.type)
    ).c(),
    k_2.a_2(
      "description",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "name",
      m_2.b(GraphQLString.type)
    ).c()
  )
}
