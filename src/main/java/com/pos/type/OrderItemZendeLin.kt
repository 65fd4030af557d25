/*
 * Type descriptor for the OrderItemZendeLin GraphQL object, declaring no fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderItemZendeLin {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderItemZendeLin").apply {

    }.build()
  }
}
