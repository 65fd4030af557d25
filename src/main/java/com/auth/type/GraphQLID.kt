package com.auth.type

import s4.x_2

/**
 * ID values use kotlin.String, the same type as GraphQLString.
 */
class GraphQLID {
  companion object {
    val type: x_2 = x_2("ID", "kotlin.String")
  }
}
