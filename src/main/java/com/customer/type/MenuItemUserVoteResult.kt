package com.customer.type

import s4.O_2

/**
 * Holds only a companion descriptor named after this class; there are no instance members.
 */
class MenuItemUserVoteResult {
  companion object {
    val type: O_2 = O_2.a_2("MenuItemUserVoteResult").a()
  }
}
