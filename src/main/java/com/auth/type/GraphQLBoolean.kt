package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType as x_2

/**
 * Stateless marker class; only the companion's type value is defined.
 */
class GraphQLBoolean {
  companion object {
    val type: x_2 = x_2("Boolean", "kotlin.Boolean")
  }
}
