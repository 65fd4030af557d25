package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.RewardPerk
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

public object RewardTierSelections {
  /**
   * Each perk selects __typename, then embeds RewardPerkSelections.__root under the RewardPerk
   * type name.
   */
  private val __rewardPerks: List<q_2> = listOf(
    k_2.a_2(
      "__typename",
      m_2.b(GraphQLString.type)
    ).c(),
    l_2.a_2(
      "RewardPerk",
      listOf("RewardPerk")
    ).b(
      RewardPerkSelections.__root
    ).a()
  )

  /**
   * rewardPerks passes filtered as the fixed literal false, so no caller can change that argument
   * through this list. Its perk fields come from __rewardPerks, declared above.
   */
  public val __root: List<q_2> = listOf(
    k_2.a_2(
      "rewardTierId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "customerPicksVotingLimit",
      GraphQLInt.type
    ).c(),
    k_2.a_2(
      "name",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "pointsPerDollarSpent",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "backgroundColor",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "badgeImageUrl",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "minimumPointsRequired",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "rewardPerks",
      m_2.a(m_2.b(RewardPerk.type))
    ).b(
      listOf(
        j_2.a_2(
          "filtered",
          false
        ).a()
      )
    ).d(
      __rewardPerks
    ).c()
  )
}
