package com.pos.type

import s4.O_2

/**
 * Base shipping rate object
 *
 */
class ShippingRate {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal name "ShippingRate".
     */
    val type: O_2 = O_2.a_2("ShippingRate").a()
  }
}
