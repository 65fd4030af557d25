/*
 * Declares the GraphQL ID scalar, represented as kotlin.String in client code.
 */
package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
