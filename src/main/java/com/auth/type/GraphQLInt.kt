package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType as x_2

/**
 * The second argument names kotlin.Int as the type for Int values.
 */
class GraphQLInt {
  companion object {
    val type: x_2 = x_2("Int", "kotlin.Int")
  }
}
