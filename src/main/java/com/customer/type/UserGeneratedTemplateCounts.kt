package com.customer.type

import R4.O_2

class UserGeneratedTemplateCounts {
  companion object {
    /**
     * Companion-held, so it is built a single time and shared thereafter.
     */
    val type: O_2 = O_2.a_2("UserGeneratedTemplateCounts").a()
  }
}
