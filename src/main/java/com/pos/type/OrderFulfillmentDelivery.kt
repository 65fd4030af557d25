package com.pos.type

import s4.O_2

/**
 * Contains all information about a one time delivery
 */
class OrderFulfillmentDelivery {
  companion object {
    /**
     * Created once with the companion object; keyed only by this name string.
     */
    val type: O_2 = O_2.a_2("OrderFulfillmentDelivery").a()
  }
}
