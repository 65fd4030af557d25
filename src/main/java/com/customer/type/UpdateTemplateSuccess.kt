/*
 * Exposes the companion ObjectType for UpdateTemplateSuccess, a member of the UpdateTemplateResult
 * union.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UpdateTemplateSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateTemplateSuccess").build()
  }
}
