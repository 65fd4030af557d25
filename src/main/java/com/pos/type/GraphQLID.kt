/*
 * Maps the schema scalar "ID" to kotlin.String, not a numeric type.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType as Feature

class GraphQLID {
  companion object {
    val type: Feature = Feature("ID", "kotlin.String")
  }
}
