package com.pos.fragment.selections

import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import s4.k_2
import s4.m_2
import s4.q_2

object SubscriptionScheduleSelections {
  /**
   * weekOfMonth alone lacks the m_2.b wrapper; dayOfWeek, time and timezone all have it.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2(
      "weekOfMonth",
      GraphQLInt.type
    ).c(),
    k_2.a_2(
      "dayOfWeek",
      m_2.b(com.pos.type.DayOfWeek.type)
    ).c(),
    k_2.a_2(
      "time",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "timezone",
      m_2.b(GraphQLString.type)
    ).c()
  )
}
