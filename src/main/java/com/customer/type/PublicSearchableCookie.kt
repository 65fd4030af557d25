/*
 * Holds the Apollo object type for PublicSearchableCookie, built from its name alone.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PublicSearchableCookie {
  companion object {
    val type: ObjectType = ObjectType.Builder(name="PublicSearchableCookie").build()
  }
}
