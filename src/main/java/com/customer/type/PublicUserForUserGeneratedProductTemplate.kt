/*
 * Exposes one companion ObjectType that names the GraphQL object
 * PublicUserForUserGeneratedProductTemplate.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PublicUserForUserGeneratedProductTemplate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicUserForUserGeneratedProductTemplate").build()
  }
}
