package com.customer.selections

import R4.k_2
import R4.m_2
import R4.q_2

import com.customer.type.GraphQLString
import com.customer.type.LineupQueries
import com.customer.type.LineupSortOption
import com.customer.type.URL

public object LineupSortOptionsSelections {
  private val __lineupSortOptions: List<q_2> = listOf(
    k_2.a_2("abbreviatedName", GraphQLString.type).c(),
    k_2.a_2("identifier", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("icon", m_2.b(URL.type)).c(),
    k_2.a_2("name", m_2.b(GraphQLString.type)).c()
  )

  /**
   * lineupSortOptions nests the item list declared just above. That list must come first so it is
   * initialized when this one is built.
   */
  private val __lineup: List<q_2> = listOf(
    k_2.a_2("lineupSortOptions", m_2.a(m_2.b(LineupSortOption.type))).d(__lineupSortOptions).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("lineup", m_2.b(LineupQueries.type)).d(__lineup).c()
  )
}
