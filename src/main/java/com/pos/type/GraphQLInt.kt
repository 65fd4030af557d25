/*
 * Maps the schema scalar "Int" onto the Kotlin class name kotlin.Int.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType as Feature

class GraphQLInt {
  companion object {
    val type: Feature = Feature("Int", "kotlin.Int")
  }
}
