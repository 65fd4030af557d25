package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Shipping rate object for Shippo
 *
 */
class ShippoShippingRate {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal name "ShippoShippingRate".
     */
    val type: ObjectType = ObjectType.Builder("ShippoShippingRate").build()
  }
}
