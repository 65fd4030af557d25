package com.customer.type

import R4.O_2

class SubmitLineupResponse {
  companion object {
    /**
     * The quoted name equals the class name and must track renames.
     */
    val type: O_2 = O_2.a_2("SubmitLineupResponse").a()
  }
}
