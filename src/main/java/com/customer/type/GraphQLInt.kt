package com.customer.type

/**
 * 'Int' built in scalar type
 */
class GraphQLInt {
  companion object {
    /**
     * Paired with kotlin.Int, a signed 32-bit type in Kotlin.
     */
    val type: s4.x_2 = s4.x_2("Int", "kotlin.Int")
  }
}
