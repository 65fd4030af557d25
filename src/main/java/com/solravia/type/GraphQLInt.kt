package com.solravia.type

import s4.CustomScalarType

class GraphQLInt {
  companion object {
    /**
     * Maps GraphQL Int to kotlin.Int; the order field is read with intAdapter.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
