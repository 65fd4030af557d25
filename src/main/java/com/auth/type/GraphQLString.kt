/*
 * Declares the GraphQL String scalar, represented as kotlin.String in client code.
 */
package com.auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
