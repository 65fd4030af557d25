/*
 * Declares the GraphQL custom scalar Date, mapped to kotlin.Any, so its values stay untyped.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
