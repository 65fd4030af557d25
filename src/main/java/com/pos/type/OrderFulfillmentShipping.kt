/*
 * Holds the schema descriptor for the GraphQL object type OrderFulfillmentShipping.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderFulfillmentShipping {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderFulfillmentShipping").build()
  }
}
