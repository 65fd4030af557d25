package com.customer.selections

import R4.j_2
import R4.k_2
import R4.l_2
import R4.m_2
import R4.q_2
import R4.s_2

import com.customer.fragment.selections.DreamLineupSelections
import com.customer.type.GraphQLString
import com.customer.type.Lineup
import com.customer.type.LineupMutations
import com.customer.type.SubmitLineupResponse
import com.customer.type.SubmitLineupStatus

public object ValidateLineupSelections {
  /**
   * The 1 suffix keeps this inner lineup, under validateLineup, apart from __lineup, the
   * root-level lineup mutation field.
   */
  private val __lineup1: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("Lineup", listOf("Lineup")).b(DreamLineupSelections.__root).a()
  )

  /**
   * This uses the same SubmitLineupResponse type as submitLineup, but it also selects the returned
   * lineup through DreamLineupSelections.__root.
   */
  private val __validateLineup: List<q_2> = listOf(
    k_2.a_2("status", m_2.b(SubmitLineupStatus.type)).c(),
    k_2.a_2("lineup", Lineup.type).d(__lineup1).c()
  )

  private val __lineup: List<q_2> = listOf(
    k_2.a_2("validateLineup", m_2.b(SubmitLineupResponse.type)).b(listOf(
        j_2.a_2("input", s_2("input")
        ).a()
        )).d(__validateLineup).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("lineup", m_2.b(LineupMutations.type)).d(__lineup).c()
  )
}
