package com.customer.type

class MenuItemReview {
  companion object {
    /**
     * Built once with the companion from the name string, then a().
     */
    val type: s4.O_2 = s4.O_2.a_2("MenuItemReview").a()
  }
}
