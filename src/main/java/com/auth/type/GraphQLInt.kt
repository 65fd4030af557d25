/*
 * Declares the GraphQL Int scalar, represented as kotlin.Int in client code.
 */
package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
