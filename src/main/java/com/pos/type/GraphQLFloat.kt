package com.pos.type

import schema.Feature

class GraphQLFloat {
  companion object {
    /**
     * Schema "Float" values are handled as kotlin.Float here.
     */
    val type: Feature = Feature("Float", "kotlin.Float")
  }
}
