package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * 'Float' built in scalar type
 */
class GraphQLFloat {
  companion object {
    /**
     * Schema Float is paired with kotlin.Double here.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
