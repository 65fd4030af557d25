package com.customer.type

import R4.O_2

class UserGeneratedProductTemplateMutations {
  companion object {
    /**
     * Created once when the companion first loads, then reused on each access.
     */
    val type: O_2 = O_2.a_2("UserGeneratedProductTemplateMutations").a()
  }
}
