/*
 * Registers the GraphQL custom scalar URL, carried on the Kotlin side as kotlin.Any.
 */
package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

class URL {
  companion object {
    val type: CustomScalarType = CustomScalarType("URL", "kotlin.Any")
  }
}
