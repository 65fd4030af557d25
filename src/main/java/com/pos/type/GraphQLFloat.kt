package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Schema "Float" values are handled as kotlin.Float here.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
