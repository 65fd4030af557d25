package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import s4.k_2
import s4.m_2
import s4.q_2

object ReferralSelections {
  /**
   * completedAt is the only field here without the m_2.b wrapper, while createdAt, the other
   * DateTime, has it. Keep that difference when editing.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "referralId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "status",
      m_2.b(com.pos.type.ReferralStatus.type)
    ).c(),
    k_2.a_2(
      "claimingUserId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "claimingUserName",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "originatingUserId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "originatingUserName",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "pointsRedeemable",
      m_2.b(com.pos.type.PositiveInt.type)
    ).c(),
    k_2.a_2(
      "completedAt",
      com.pos.type.DateTime.type
    ).c(),
    k_2.a_2(
      "createdAt",
      m_2.b(com.pos.type.DateTime.type)
    ).c()
  )
}
