package com.pos.type

import s4.ObjectType

/**
 * Holds no fields. Only the GraphQL type name is built here.
 */
class OrderError {
  companion object {
    /**
     * The GraphQL type of this Object.
     */
    val type: ObjectType = ObjectType.Builder(name="OrderError").build()
  }
}
