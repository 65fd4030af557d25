package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * 'Boolean' built in scalar type
 */
class GraphQLBoolean {
  companion object {
    /**
     * Companion property, so every reference to GraphQLBoolean.type shares one instance.
     */
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
