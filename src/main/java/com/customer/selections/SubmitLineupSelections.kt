package com.customer.selections

import R4.j_2
import R4.k_2
import R4.m_2
import R4.q_2
import R4.s_2

import com.customer.type.LineupMutations
import com.customer.type.SubmitLineupResponse
import com.customer.type.SubmitLineupStatus

public object SubmitLineupSelections {
  private val __submitLineup: List<q_2> = listOf(
    k_2.a_2("status", m_2.b(SubmitLineupStatus.type)).c()
  )

  /**
   * submitLineup takes one argument, "input", and selects only status. ValidateLineupSelections
   * uses the same response type but also selects lineup.
   */
  private val __lineup: List<q_2> = listOf(
    k_2.a_2("submitLineup", m_2.b(SubmitLineupResponse.type)).b(listOf(
        j_2.a_2("input", s_2("input")
        ).a()
        )).d(__submitLineup).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2("lineup", m_2.b(LineupMutations.type)).d(__lineup).c()
  )
}
