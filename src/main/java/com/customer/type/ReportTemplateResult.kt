/*
 * Defines the ReportTemplateResult union; its two members are the ReportTemplateSuccess and
 * ReportTemplateError object types.
 */
package com.customer.type

import com.apollographql.apollo3.api.UnionType

class ReportTemplateResult {
  companion object {
    val type: UnionType =
        UnionType("ReportTemplateResult", ReportTemplateSuccess.type,
        ReportTemplateError.type)
  }
}
