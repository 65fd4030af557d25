package com.pos.type

import schema.GraphQlObjectType

class ValidateFulfillmentTimeResult {
  companion object {
    /**
     * Only the type name is registered; this builder adds no fields.
     */
    val type: GraphQlObjectType = GraphQlObjectType.Builder("ValidateFulfillmentTimeResult").build()
  }
}
