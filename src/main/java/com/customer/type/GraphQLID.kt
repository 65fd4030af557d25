package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * 'ID' built in scalar type
 */
class GraphQLID {
  companion object {
    /**
     * ID uses kotlin.String, the same as GraphQLString; only the first name differs.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
