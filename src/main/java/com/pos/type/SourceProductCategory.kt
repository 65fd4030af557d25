package com.pos.type

import s4.O_2

/**
 * product categories that this source has
 */
class SourceProductCategory {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal "SourceProductCategory".
     */
    val type: O_2 = O_2.a_2("SourceProductCategory").a()
  }
}
