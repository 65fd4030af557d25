package com.customer.type

import R4.O_2

class UpdateTemplateError {
  companion object {
    /**
     * The name string copies the class name; renames leave it untouched.
     */
    val type: O_2 = O_2.a_2("UpdateTemplateError").a()
  }
}
