/*
 * Maps the schema scalar "Boolean" to the Kotlin class name kotlin.Boolean.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType as Feature

class GraphQLBoolean {
  companion object {
    val type: Feature = Feature("Boolean", "kotlin.Boolean")
  }
}
