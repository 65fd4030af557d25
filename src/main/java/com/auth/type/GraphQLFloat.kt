package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The second argument names kotlin.Double as the type for Float values.
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
