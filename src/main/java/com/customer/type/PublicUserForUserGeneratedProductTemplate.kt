package com.customer.type

import R4.O_2

class PublicUserForUserGeneratedProductTemplate {
  companion object {
    /**
     * The quoted name duplicates the class name; renaming the class leaves it unchanged.
     */
    val type: O_2 = O_2.a_2("PublicUserForUserGeneratedProductTemplate").a()
  }
}
