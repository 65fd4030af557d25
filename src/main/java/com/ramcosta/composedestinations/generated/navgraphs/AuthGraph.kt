/*
 * Defines a navigation graph object under the route "auth" that holds s_2 and S0_2 and starts at
 * S0_2.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.S0_2
import Ff.s_2

import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2

import androidx.annotation.Keep

/**
 * ------------------------------------------------------------------------
 *
 * AuthGraph
 *
 * - default start:           [S0_2]
 * ------------------------------------------------------------------------
 *
 */
@Keep
object AuthGraph : Nf.a_2(), i_2 {

  override val route = "auth"

  override val startRoute: p_2 = S0_2

  override val defaultTransitions: b_2.a_2? = null

  /**
   * This getter builds a new list on every access, and the start route S0_2 follows s_2 in it.
   */
  override val destinations: List<m_2>
    get() = listOf(
      s_2,
      S0_2
    )

  override fun toString() = "AuthGraph"
}
