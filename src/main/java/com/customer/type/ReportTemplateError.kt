/*
 * Exposes the companion ObjectType for ReportTemplateError, a member of the ReportTemplateResult
 * union.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class ReportTemplateError {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportTemplateError").build()
  }
}
