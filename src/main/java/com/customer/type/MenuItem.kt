package com.customer.type

class MenuItem {
  companion object {
    /**
     * Only the name string is given before a() completes the value.
     */
    val type: s4.O_2 = s4.O_2.a_2("MenuItem").a()
  }
}
