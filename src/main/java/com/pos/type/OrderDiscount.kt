package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds no fields. Only the GraphQL type name is built here.
 */
class OrderDiscount {
  companion object {
    /**
     * The GraphQL type of this Object.
     */
    val type: ObjectType = ObjectType.Builder(name="OrderDiscount").build()
  }
}
