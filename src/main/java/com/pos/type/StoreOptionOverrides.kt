package com.pos.type

import s4.O_2

/**
 * Option overrides per store
 *
 */
class StoreOptionOverrides {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal "StoreOptionOverrides".
     */
    val type: O_2 = O_2.a_2("StoreOptionOverrides").a()
  }
}
