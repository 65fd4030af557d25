/*
 * Holds the Apollo object type for PublicCookieQueries, built from its name alone.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PublicCookieQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder(name="PublicCookieQueries").build()
  }
}
