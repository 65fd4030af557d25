package com.customer.type

/**
 * 'Boolean' built in scalar type
 */
class GraphQLBoolean {
  companion object {
    /**
     * Companion property, so every reference to GraphQLBoolean.type shares one instance.
     */
    val type: s4.x_2 = s4.x_2("Boolean", "kotlin.Boolean")
  }
}
