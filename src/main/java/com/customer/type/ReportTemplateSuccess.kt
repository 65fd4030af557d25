package com.customer.type

import R4.O_2

class ReportTemplateSuccess {
  companion object {
    /**
     * The literal name mirrors the class name and must track renames.
     */
    val type: O_2 = O_2.a_2("ReportTemplateSuccess").a()
  }
}
