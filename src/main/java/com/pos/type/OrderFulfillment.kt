package com.pos.type

import s4.O_2

/**
 * Contains details about how to fulfill this order.
 */
class OrderFulfillment {
  companion object {
    /**
     * Created once with the companion object; keyed only by this name string.
     */
    val type: O_2 = O_2.a_2("OrderFulfillment").a()
  }
}
