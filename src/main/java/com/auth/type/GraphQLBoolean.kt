/*
 * Declares the GraphQL Boolean scalar, represented as kotlin.Boolean in client code.
 */
package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
