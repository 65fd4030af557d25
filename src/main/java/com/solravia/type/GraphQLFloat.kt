package com.solravia.type

import s4.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Maps the GraphQL Float scalar to kotlin.Float rather than kotlin.Double.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
