package com.pos.type

import s4.O_2

class StripeCard {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal name "StripeCard".
     */
    val type: O_2 = O_2.a_2("StripeCard").a()
  }
}
