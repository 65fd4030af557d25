package com.customer.type

import R4.O_2

class UpdateTemplateSuccess {
  companion object {
    /**
     * The literal name must track this class name on rename.
     */
    val type: O_2 = O_2.a_2("UpdateTemplateSuccess").a()
  }
}
