/*
 * Declares the GraphQL object type PublicUserForUserGeneratedProductTemplate as an Apollo
 * ObjectType.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class PublicUserForUserGeneratedProductTemplate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicUserForUserGeneratedProductTemplate").build()
  }
}
