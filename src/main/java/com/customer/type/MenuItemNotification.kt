package com.customer.type

class MenuItemNotification {
  companion object {
    /**
     * The name string passed to a_2 matches this class name exactly.
     */
    val type: s4.O_2 = s4.O_2.a_2("MenuItemNotification").a()
  }
}
