/*
 * Type descriptor for the OrderItem GraphQL object, declaring no fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderItem").apply {

    }.build()
  }
}
