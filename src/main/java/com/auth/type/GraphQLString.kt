package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType as x_2

/**
 * Stateless marker class; String values use kotlin.String.
 */
class GraphQLString {
  companion object {
    val type: x_2 = x_2("String", "kotlin.String")
  }
}
