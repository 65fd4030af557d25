package com.pos.type

import s4.CustomScalarType

class Date {
  companion object {
    /**
     * Custom scalar mapped to kotlin.Any, so no typed Kotlin class is bound.
     */
    val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
