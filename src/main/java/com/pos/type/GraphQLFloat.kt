package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType as Feature

class GraphQLFloat {
  companion object {
    /**
     * Schema "Float" values are handled as kotlin.Double here.
     */
    val type: Feature = Feature("Float", "kotlin.Double")
  }
}
