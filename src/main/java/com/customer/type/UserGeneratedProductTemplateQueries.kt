package com.customer.type

import R4.O_2

class UserGeneratedProductTemplateQueries {
  companion object {
    /**
     * A single shared value, built once and returned unchanged on every read.
     */
    val type: O_2 = O_2.a_2("UserGeneratedProductTemplateQueries").a()
  }
}
