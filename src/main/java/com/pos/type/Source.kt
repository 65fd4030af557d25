package com.pos.type

import s4.O_2

/**
 * Order Source
 *
 */
class Source {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal name "Source".
     */
    val type: O_2 = O_2.a_2("Source").a()
  }
}
