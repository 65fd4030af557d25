package com.pos.type

import s4.O_2

/**
 * Has no members of its own; only the companion's type is exposed.
 */
class OrderFeedbackQuestion {
  companion object {
    val type: O_2 = O_2.a_2("OrderFeedbackQuestion").a()
  }
}
