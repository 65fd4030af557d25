/*
 * Describes the GraphQL custom scalar JSONObject, with Kotlin class name kotlin.Any.
 */
package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType

class JSONObject {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSONObject", "kotlin.Any")
  }
}
