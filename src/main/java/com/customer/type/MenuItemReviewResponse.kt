package com.customer.type

class MenuItemReviewResponse {
  companion object {
    /**
     * Initialised once per process when the companion is first used.
     */
    val type: s4.O_2 = s4.O_2.a_2("MenuItemReviewResponse").a()
  }
}
