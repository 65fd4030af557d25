/*
 * Exposes the companion ObjectType for UpdateTemplateError, a member of the UpdateTemplateResult
 * union.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UpdateTemplateError {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateTemplateError").build()
  }
}
