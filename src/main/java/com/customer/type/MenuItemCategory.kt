package com.customer.type

class MenuItemCategory {
  companion object {
    /**
     * The name string matches the class name; no other arguments are given.
     */
    val type: s4.O_2 = s4.O_2.a_2("MenuItemCategory").a()
  }
}
