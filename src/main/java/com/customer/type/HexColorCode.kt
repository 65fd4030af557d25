package com.customer.type

class HexColorCode {
  companion object {
    /**
     * This custom scalar is paired with kotlin.Any, so it names no concrete Kotlin type.
     */
    val type: s4.x_2 = s4.x_2("HexColorCode", "kotlin.Any")
  }
}
