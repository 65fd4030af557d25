package com.customer.type

/**
 * 'Float' built in scalar type
 */
class GraphQLFloat {
  companion object {
    /**
     * Schema Float is paired with kotlin.Float here, not kotlin.Double.
     */
    val type: s4.x_2 = s4.x_2("Float", "kotlin.Float")
  }
}
