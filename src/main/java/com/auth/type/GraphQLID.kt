package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType as x_2

/**
 * ID values use kotlin.String, the same type as GraphQLString.
 */
class GraphQLID {
  companion object {
    val type: x_2 = x_2("ID", "kotlin.String")
  }
}
