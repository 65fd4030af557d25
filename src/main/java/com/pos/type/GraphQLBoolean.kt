package com.pos.type

import schema.Feature

class GraphQLBoolean {
  companion object {
    /**
     * Maps the schema scalar "Boolean" to kotlin.Boolean.
     */
    val type: Feature = Feature("Boolean", "kotlin.Boolean")
  }
}
