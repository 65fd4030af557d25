/*
 * Declares the GraphQL custom scalar DateTime, mapped to kotlin.Any, so its values stay untyped.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
