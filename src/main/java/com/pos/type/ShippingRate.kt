/*
 * Holds only a GraphQL ObjectType descriptor named ShippingRate in its companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Base shipping rate object
 *
 */
class ShippingRate {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShippingRate").build()
  }
}
