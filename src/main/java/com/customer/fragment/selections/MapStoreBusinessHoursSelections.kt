package com.customer.fragment.selections

import com.customer.type.BusinessHoursPeriod
import com.customer.type.BusinessOpening
import com.customer.type.DayOfWeek
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import s4.k_2
import s4.m_2
import s4.q_2

object MapStoreBusinessHoursSelections {
  /**
   * Declared before __root because object properties initialize top to bottom; moved below it,
   * __root would capture null here.
   */
  private val __periods: List<q_2> = listOf(
    k_2.a_2("dayOfWeek", DayOfWeek.type).c(),
    k_2.a_2("localEndTime", GraphQLString.type).c(),
    k_2.a_2("localStartTime", GraphQLString.type).c(),
    k_2.a_2("openLate", GraphQLBoolean.type).c()
  )

  private val __openings: List<q_2> = listOf(
    k_2.a_2("open", GraphQLString.type).c(),
    k_2.a_2("close", GraphQLString.type).c()
  )

  /**
   * PublicStoreInfoSelections also reads this for storeHours, so edits here change that selection
   * too.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("description", GraphQLString.type).c(),
    k_2.a_2("periods",
        m_2.a(m_2.b(BusinessHoursPeriod.type))).d(__periods).c(),
    k_2.a_2("startDate", GraphQLString.type).c(),
    k_2.a_2("timezone", GraphQLString.type).c(),
    k_2.a_2("openings", m_2.a(BusinessOpening.type)).d(__openings).c()
  )
}
