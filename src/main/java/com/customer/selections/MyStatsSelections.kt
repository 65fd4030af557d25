package com.customer.selections

import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLString
import com.customer.type.StatType
import com.customer.type.User
import com.customer.type.UserStat
import s4.k_2
import s4.m_2
import s4.q_2

object MyStatsSelections {
  /**
   * These are the same stat fields as MyCookieReviewsSelections plus "description". Keep the
   * shared fields in step between the two files.
   */
  private val __myStats = listOf(
    k_2.a_2("statId", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("name", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("statType", StatType.type).c(),
    k_2.a_2("value", GraphQLFloat.type).c(),
    k_2.a_2("description", GraphQLString.type).c(),
    k_2.a_2("iconUrl", GraphQLString.type).c()
  )

  private val __me = listOf(
    k_2.a_2("myStats", m_2.a(m_2.b(UserStat.type))).d(__myStats).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2("me", User.type).d(__me).c()
  )
}
