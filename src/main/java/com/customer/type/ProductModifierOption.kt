package com.customer.type

import R4.O_2

class ProductModifierOption {
  companion object {
    /**
     * The name string is a literal and must track this class name.
     */
    val type: O_2 = O_2.a_2("ProductModifierOption").a()
  }
}
