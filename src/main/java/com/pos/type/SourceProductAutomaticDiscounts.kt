package com.pos.type

import s4.O_2

/**
 * contains information about automatic discounts that would
 * be applied specifically on a product level
 *
 */
class SourceProductAutomaticDiscounts {
  companion object {
    /**
     * Built once, when the companion loads, from the literal "SourceProductAutomaticDiscounts".
     */
    val type: O_2 = O_2.a_2("SourceProductAutomaticDiscounts").a()
  }
}
