package com.pos.type

import s4.O_2

/**
 * a product that should be part of a source
 */
class SourceProduct {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal name "SourceProduct".
     */
    val type: O_2 = O_2.a_2("SourceProduct").a()
  }
}
