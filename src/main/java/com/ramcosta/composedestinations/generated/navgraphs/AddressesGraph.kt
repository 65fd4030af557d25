/*
 * Defines a navigation graph object under the route "addresses" with two destinations, h_2 and
 * l_2, starting at l_2.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.h_2
import Ff.l_2

import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2

import androidx.annotation.Keep

/**
 * ------------------------------------------------------------------------
 *
 * AddressesGraph
 *
 * - default start:           [l_2]
 * ------------------------------------------------------------------------
 *
 */
@Keep
object AddressesGraph : Nf.a_2(), i_2 {

  override val route = "addresses"

  override val startRoute: p_2 = l_2

  override val defaultTransitions: b_2.a_2? = null

  /**
   * This getter builds a new list on every access, and the start route l_2 comes second, after
   * h_2.
   */
  override val destinations: List<m_2>
    get() = listOf(
      h_2,
      l_2
    )

  override fun toString() = "AddressesGraph"
}
