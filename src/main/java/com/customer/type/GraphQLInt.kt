package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * 'Int' built in scalar type
 */
class GraphQLInt {
  companion object {
    /**
     * Paired with kotlin.Int, a signed 32-bit type in Kotlin.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
