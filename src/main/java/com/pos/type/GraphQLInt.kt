package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    /**
     * Schema "Int" maps to kotlin.Int, a signed 32-bit range.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
