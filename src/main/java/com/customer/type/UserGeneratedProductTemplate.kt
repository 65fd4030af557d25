/*
 * Holds one schema object type descriptor, built once from its type name.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserGeneratedProductTemplate {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserGeneratedProductTemplate").build()
  }
}
