/*
 * Declares the HexColorCode custom scalar, mapped to kotlin.Any on the Kotlin side.
 */
package com.customer.type

import com.apollographql.apollo3.api.CustomScalarType

class HexColorCode {
  companion object {
    val type: CustomScalarType = CustomScalarType("HexColorCode", "kotlin.Any")
  }
}
