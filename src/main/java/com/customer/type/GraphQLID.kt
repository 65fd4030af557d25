package com.customer.type

/**
 * 'ID' built in scalar type
 */
class GraphQLID {
  companion object {
    /**
     * ID uses kotlin.String, the same as GraphQLString; only the first name differs.
     */
    val type: s4.x_2 = s4.x_2("ID", "kotlin.String")
  }
}
