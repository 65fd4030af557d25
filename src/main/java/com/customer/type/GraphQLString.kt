package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * 'String' built in scalar type
 */
class GraphQLString {
  companion object {
    /**
     * Same Kotlin name as GraphQLID; the first argument alone tells them apart.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
