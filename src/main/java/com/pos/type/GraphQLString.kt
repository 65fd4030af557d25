package com.pos.type

import schema.Feature

class GraphQLString {
  companion object {
    /**
     * Schema "String" maps directly to kotlin.String.
     */
    val type: Feature = Feature("String", "kotlin.String")
  }
}
