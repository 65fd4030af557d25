/*
 * Exposes an Apollo ObjectType named "User", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()
  }
}
