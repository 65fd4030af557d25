package com.customer.type

/**
 * 'String' built in scalar type
 */
class GraphQLString {
  companion object {
    /**
     * Same Kotlin name as GraphQLID; the first argument alone tells them apart.
     */
    val type: s4.x_2 = s4.x_2("String", "kotlin.String")
  }
}
