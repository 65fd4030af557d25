/*
 * Type descriptor for the OrderFulfillmentTerminal GraphQL object, declaring no fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderFulfillmentTerminal {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderFulfillmentTerminal").apply {

    }.build()
  }
}
