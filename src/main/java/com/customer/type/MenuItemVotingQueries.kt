package com.customer.type

import s4.O_2

/**
 * Holds only a companion descriptor whose name string repeats the class name.
 */
class MenuItemVotingQueries {
  companion object {
    val type: O_2 = O_2.a_2("MenuItemVotingQueries").a()
  }
}
