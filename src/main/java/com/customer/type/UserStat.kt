/*
 * Exposes an Apollo ObjectType named "UserStat", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserStat").build()
  }
}
