/*
 * Exposes an Apollo ObjectType named "UserRewardExpirationEvent", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserRewardExpirationEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserRewardExpirationEvent").build()
  }
}
