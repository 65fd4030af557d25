package com.pos.type

import R4.O_2

class PublicUserForUserGeneratedProductTemplate {
  companion object {
    /**
     * The name is a string literal, so renaming this class leaves it unchanged.
     */
    val type: O_2 = O_2.a_2("PublicUserForUserGeneratedProductTemplate").a()
  }
}
