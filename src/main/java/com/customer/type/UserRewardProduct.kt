/*
 * Exposes an Apollo ObjectType named "UserRewardProduct", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserRewardProduct {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserRewardProduct").build()
  }
}
