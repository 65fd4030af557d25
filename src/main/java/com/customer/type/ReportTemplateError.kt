package com.customer.type

import R4.O_2

class ReportTemplateError {
  companion object {
    /**
     * The string equals the class name and does not follow renames.
     */
    val type: O_2 = O_2.a_2("ReportTemplateError").a()
  }
}
