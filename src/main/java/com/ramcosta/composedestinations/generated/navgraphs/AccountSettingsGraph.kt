/*
 * Defines a navigation graph object under the route "account_settings" that groups six
 * destinations and starts at c_2.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.T0_2
import Ff.c_2
import Ff.k_2

import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2

import androidx.annotation.Keep

/**
 * ------------------------------------------------------------------------
 *
 * AccountSettingsGraph
 *
 * - default start:           [c_2]
 * ------------------------------------------------------------------------
 *
 */
@Keep
object AccountSettingsGraph : Nf.a_2(), i_2 {

  override val route = "account_settings"

  override val startRoute: p_2 = c_2

  override val defaultTransitions: b_2.a_2? = null

  /**
   * This getter builds a new list on every access, and the start route c_2 is its first entry.
   */
  override val destinations: List<m_2>
    get() = listOf(
      c_2,
      Ff.a_2,
      Ff.b_2,
      Ff.e_2,
      k_2,
      T0_2
    )

  override fun toString() = "AccountSettingsGraph"
}
