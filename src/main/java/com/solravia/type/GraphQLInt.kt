/*
 * Maps the GraphQL Int scalar to kotlin.Int, the type of order.
 */
package com.solravia.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
