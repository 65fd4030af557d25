/*
 * Exposes an Apollo ObjectType named "UserRewardSummary", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserRewardSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserRewardSummary").build()
  }
}
