package com.pos.type

import schema.Feature

class GraphQLID {
  companion object {
    /**
     * ID maps to kotlin.String, so numeric-looking IDs stay text.
     */
    val type: Feature = Feature("ID", "kotlin.String")
  }
}
