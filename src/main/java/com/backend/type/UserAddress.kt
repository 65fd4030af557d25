/*
 * Declares the schema object type UserAddress, with no fields listed.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class UserAddress {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserAddress").build()
  }
}
