package com.pos.type

import s4.O_2

/**
 * Shipping rate object for Shippo
 *
 */
class ShippoShippingRate {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal name "ShippoShippingRate".
     */
    val type: O_2 = O_2.a_2("ShippoShippingRate").a()
  }
}
