package com.customer.type

class LeaderBoard {
  companion object {
    /**
     * Built once with the companion from the name string, then finished by a().
     */
    val type: s4.O_2 = s4.O_2.a_2("LeaderBoard").a()
  }
}
