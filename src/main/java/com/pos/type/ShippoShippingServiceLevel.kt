package com.pos.type

import s4.O_2

/**
 * Shipping type available from Shippo
 *
 */
class ShippoShippingServiceLevel {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal "ShippoShippingServiceLevel".
     */
    val type: O_2 = O_2.a_2("ShippoShippingServiceLevel").a()
  }
}
