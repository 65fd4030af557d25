/*
 * Defines a navigation graph object under the route "add_giftcard_voucher" that groups four
 * destinations and starts at j_2.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.P0_2
import Ff.Q0_2
import Ff.b1_2
import Ff.j_2

import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2

import androidx.annotation.Keep

/**
 * ------------------------------------------------------------------------
 *
 * AddGiftcardVoucherGraph
 *
 * - default start:           [j_2]
 * ------------------------------------------------------------------------
 *
 */
@Keep
object AddGiftcardVoucherGraph : Nf.a_2(), i_2 {

  override val route = "add_giftcard_voucher"

  override val startRoute: p_2 = j_2

  override val defaultTransitions: b_2.a_2? = null

  /**
   * This getter builds a new list on every access, and the start route j_2 is its first entry.
   */
  override val destinations: List<m_2>
    get() = listOf(
      j_2,
      P0_2,
      Q0_2,
      b1_2
    )

  override fun toString() = "AddGiftcardVoucherGraph"
}
