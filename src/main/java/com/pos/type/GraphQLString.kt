/*
 * Maps the schema scalar "String" onto the Kotlin class name kotlin.String.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType as Feature

class GraphQLString {
  companion object {
    val type: Feature = Feature("String", "kotlin.String")
  }
}
