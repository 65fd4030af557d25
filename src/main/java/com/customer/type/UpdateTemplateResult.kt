/*
 * Defines the UpdateTemplateResult union; its two members are the UpdateTemplateSuccess and
 * UpdateTemplateError object types.
 */
package com.customer.type

import com.apollographql.apollo3.api.UnionType

class UpdateTemplateResult {
  companion object {
    val type: UnionType =
        UnionType("UpdateTemplateResult", UpdateTemplateSuccess.type,
        UpdateTemplateError.type)
  }
}
