/*
 * Exposes an Apollo ObjectType named "UserAddress", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserAddress {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserAddress").build()
  }
}
