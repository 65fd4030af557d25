package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType as x_2

/**
 * The second argument names kotlin.Double as the type for Float values.
 */
class GraphQLFloat {
  companion object {
    val type: x_2 = x_2("Float", "kotlin.Double")
  }
}
