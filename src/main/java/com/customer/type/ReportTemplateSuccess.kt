/*
 * Exposes the companion ObjectType for ReportTemplateSuccess, a member of the ReportTemplateResult
 * union.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class ReportTemplateSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportTemplateSuccess").build()
  }
}
