package com.customer.type

import R4.F_2

class MenuItemVotingProductItem {
  companion object {
    /**
     * The string repeats the class name and will not follow a rename.
     */
    val type: F_2 = F_2.a_2("MenuItemVotingProductItem").a()
  }
}
