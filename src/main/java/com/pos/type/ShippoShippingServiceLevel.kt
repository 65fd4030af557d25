package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Shipping type available from Shippo
 *
 */
class ShippoShippingServiceLevel {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal "ShippoShippingServiceLevel".
     */
    val type: ObjectType = ObjectType.Builder("ShippoShippingServiceLevel").build()
  }
}
