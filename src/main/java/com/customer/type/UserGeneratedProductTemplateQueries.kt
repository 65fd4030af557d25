/*
 * Holds one schema object type descriptor, built once when the companion object initializes.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class UserGeneratedProductTemplateQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserGeneratedProductTemplateQueries").build()
  }
}
