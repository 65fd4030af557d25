/*
 * Holds the static ObjectType descriptor built for the "Order" schema type.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class Order {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Order").build()
  }
}
