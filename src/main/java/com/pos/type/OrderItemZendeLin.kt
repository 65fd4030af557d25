package com.pos.type

import graphql.ObjectType

/**
 * No fields are declared, so only the type name reaches the schema.
 */
class OrderItemZendeLin {
  companion object {
    val type: graphql.ObjectType = ObjectType.Builder("OrderItemZendeLin").apply {

    }.build()
  }
}
