package com.customer.type

import R4.O_2

class UserGeneratedProductTemplate {
  companion object {
    /**
     * Set once in the companion object, so every caller shares this one value.
     */
    val type: O_2 = O_2.a_2("UserGeneratedProductTemplate").a()
  }
}
