/*
 * Holds the schema descriptor for the GraphQL object type OrderFulfillmentPickup.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderFulfillmentPickup {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderFulfillmentPickup").build()
  }
}
