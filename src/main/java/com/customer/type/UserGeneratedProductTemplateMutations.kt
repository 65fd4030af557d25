/*
 * Holds one schema object type descriptor, built once when the companion object initializes.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserGeneratedProductTemplateMutations {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserGeneratedProductTemplateMutations").build()
  }
}
