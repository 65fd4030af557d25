package com.customer.type

import com.apollographql.apollo3.api.UnionType as T_2

class ReportTemplateResult {
  companion object {
    /**
     * This reads both member companions, so their types are initialised before this one.
     */
    val type: T_2 =
        T_2("ReportTemplateResult", ReportTemplateSuccess.type,
        ReportTemplateError.type)
  }
}
